// Stand-in for Minecraft 1.11.2 (stubs/, see README): parses text NBT.
package net.minecraft.nbt;

import java.io.IOException;

public class JsonToNBT {
    public static NBTTagCompound func_180713_a(String text) throws NBTException {
        try {
            return new NBTTagCompound(NBTTagCompound.TEXT.asCompound(text));
        } catch (IOException e) {
            throw new NBTException(e.getMessage());
        }
    }
}
