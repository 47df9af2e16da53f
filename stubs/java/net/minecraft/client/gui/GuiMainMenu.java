// Stand-in for Minecraft 1.11.2 (stubs/, see README): the game's main menu.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        System.out.println("[draw] the game's main menu");
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
