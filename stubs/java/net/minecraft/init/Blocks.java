// Stand-in for Minecraft 1.11.2 (stubs/, see README): the blocks the mod uses.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_180401_cv = new Block("minecraft:barrier");
}
