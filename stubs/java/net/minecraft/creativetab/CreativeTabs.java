// Stand-in for Minecraft 1.11.2 (stubs/, see README): the creative tabs, the game's 12 at 0-11.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
    public static final CreativeTabs field_78036_m;
    private final int index;
    private final String label;
    private String background = "items.png";

    static {
        String[] labels = "buildingBlocks decorations redstone transportation materials search misc food tools combat brewing inventory".split(" ");
        String[] icons = "brick_block double_plant redstone golden_rail lava_bucket compass lava_bucket apple iron_axe golden_sword potion chest".split(" ");
        for (int i = 0; i < labels.length; i++) {
            Item icon = Item.func_111206_d(icons[i]);
            new CreativeTabs(i, labels[i]) {
                public ItemStack func_78016_d() {
                    return new ItemStack(icon);
                }
            };
        }
        field_78032_a[5].func_78025_a("item_search.png");
        field_78036_m = field_78032_a[11].func_78025_a("inventory.png");
    }

    /** Takes slot index of the tab array, growing it when the index is past its end. */
    public CreativeTabs(int index, String label) {
        if (index >= field_78032_a.length)
            field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
        this.index = index;
        this.label = label;
        field_78032_a[index] = this;
    }

    public static int getNextID() {
        return field_78032_a.length;
    }

    public int func_78021_a() {
        return index;
    }

    public String func_78013_b() {
        return "itemGroup." + label;
    }

    public abstract ItemStack func_78016_d();

    public ItemStack func_151244_d() {
        return func_78016_d();
    }

    /** No item of the stand-in's registry belongs to a tab, so the game adds none here. */
    public void func_78018_a(NonNullList<ItemStack> items) {}

    public CreativeTabs func_78025_a(String texture) {
        background = texture;
        return this;
    }

    public String func_78015_f() {
        return background;
    }

    public boolean hasSearchBar() {
        return index == 5;
    }
}
