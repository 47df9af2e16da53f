/*
 * Main menu screen whose func_73863_a override calls func_73734_a with fixed arguments before
 * running the inherited version.
 */
package zed.artisanstabs.menu.gui;

import net.minecraft.client.gui.GuiMainMenu;

public class MainMenu extends GuiMainMenu
{
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_73734_a(10, 10, 50, 50, 100);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	public void func_73866_w_() {
		super.func_73866_w_();
	}
}
