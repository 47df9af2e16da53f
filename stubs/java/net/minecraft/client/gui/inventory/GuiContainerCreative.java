// Stand-in for Minecraft 1.11.2 (stubs/, see README): the creative inventory screen; its tab and page are static, as in the game.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;

public class GuiContainerCreative extends GuiScreen {
    private static int field_147058_w;
    private static int tabPage;

    /** The launcher's pick of a tab and page. */
    public static void pick(int tab, int page) {
        field_147058_w = tab;
        tabPage = page;
    }

    public static int selectedTab() {
        return field_147058_w;
    }

    public static int page() {
        return tabPage;
    }
}
