// Stand-in for Minecraft 1.11.2 (stubs/, see README): a block, known by its item's name.
package net.minecraft.block;

public class Block {
    private final String name;

    public Block(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
