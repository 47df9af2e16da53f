// Stand-in for Minecraft 1.11.2 (stubs/, see README): text that is not NBT.
package net.minecraft.nbt;

@SuppressWarnings("serial")
public class NBTException extends Exception {
    public NBTException(String message) {
        super(message);
    }
}
