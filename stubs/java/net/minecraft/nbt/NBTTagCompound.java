// Stand-in for Minecraft 1.11.2 (stubs/, see README): an NBT compound, held as adventure-nbt's; its text is 1.11's text NBT.
package net.minecraft.nbt;

import java.io.IOException;

import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.TagStringIO;

public class NBTTagCompound {
    static final TagStringIO TEXT = TagStringIO.builder().acceptLegacy(true).emitLegacy(true).build();
    public final CompoundBinaryTag tag;

    public NBTTagCompound(CompoundBinaryTag tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        try {
            return TEXT.asString(tag);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
