// Stand-in for Minecraft 1.11.2 (stubs/, see README): a stack of an item with its damage and tag.
package net.minecraft.item;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    private static final Item AIR = Item.func_111206_d("air");
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    /**
     * Count and damage are fixed once the stack is built, whereas the game's stack can change both
     * after it is made.
     */
    private final int count, meta;
    private CompoundBinaryTag tag;

    public ItemStack(Block block) {
        this(Item.func_150898_a(block));
    }

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    /** An unknown item gives the empty stack of air. */
    public ItemStack(Item item, int count, int meta) {
        this.item = item == null ? AIR : item;
        this.count = item == null ? 0 : count;
        this.meta = meta;
    }

    /** Reads id, Count, Damage and tag. */
    public ItemStack(NBTTagCompound nbt) {
        this(Item.func_111206_d(nbt.tag.getString("id")), nbt.tag.getByte("Count"), nbt.tag.getShort("Damage"));
        BinaryTag tag = nbt.tag.get("tag");
        this.tag = tag instanceof CompoundBinaryTag ? (CompoundBinaryTag) tag : null;
    }

    public NBTTagCompound serializeNBT() {
        CompoundBinaryTag nbt = CompoundBinaryTag.builder().putString("id", Item.field_150901_e.func_177774_c(item).toString())
                .putByte("Count", (byte) count).putShort("Damage", (short) meta).build();
        return new NBTTagCompound(tag == null ? nbt : nbt.put("tag", tag));
    }

    public Item func_77973_b() {
        return item;
    }

    /** tag.display.Name, else the item's name. */
    public String func_82833_r() {
        CompoundBinaryTag display = tag == null ? CompoundBinaryTag.empty() : tag.getCompound("display");
        return display.get("Name") != null ? display.getString("Name") : item.func_77653_i(this);
    }

    public ItemStack func_151001_c(String name) {
        CompoundBinaryTag old = tag == null ? CompoundBinaryTag.empty() : tag;
        tag = old.put("display", old.getCompound("display").putString("Name", name));
        return this;
    }
}
