// Stand-in for Minecraft 1.11.2 (stubs/, see README): an item, registered by name. The registry holds a part of the game's items.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Item {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();

    static {
        for (String name : ("air stone grass dirt cobblestone planks sand gravel log glass wool brick_block bookshelf obsidian torch chest "
                + "crafting_table furnace ladder rail golden_rail redstone_block tnt barrier double_plant red_flower yellow_flower "
                + "iron_ingot gold_ingot diamond emerald coal stick string feather paper book redstone compass clock bucket "
                + "lava_bucket water_bucket apple bread cookie cake golden_apple iron_sword golden_sword diamond_sword bow arrow "
                + "iron_axe iron_pickaxe iron_shovel diamond_pickaxe shears potion glass_bottle blaze_rod ender_pearl name_tag").split(" "))
            field_150901_e.func_82595_a(new ResourceLocation(name), new Item());
    }

    /** The item of that name, or null. */
    public static Item func_111206_d(String id) {
        return field_150901_e.func_82594_a(new ResourceLocation(id));
    }

    public static Item func_150898_a(Block block) {
        return func_111206_d(block.name());
    }

    /** Its name in words, "golden_apple" as "Golden Apple". */
    public String func_77653_i(ItemStack stack) {
        StringBuilder name = new StringBuilder();
        for (String word : field_150901_e.func_177774_c(this).func_110623_a().split("_"))
            name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        return name.toString();
    }
}
