/*
 * Checks how the mod reacts to screens opening. Opening the creative screen switches a survival
 * player to creative mode and resets the tab and page to 0, unless tab 11, the inventory, was
 * selected. Opening the main menu puts the mod's own menu in its place, which draws a rectangle
 * before the game's menu.
 */
package zed.artisanstabs.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.main.Main;
import net.minecraft.world.GameType;
import zed.artisanstabs.TestGame;
import zed.artisanstabs.menu.gui.MainMenu;

public class EventMenuOpenedTest {
	@TempDir
	File dir;

	@Test
	public void creativeScreenTurnsCreativeAndResetsTheTabUnlessItIsTheInventory() throws Exception {
		Main game = TestGame.start(dir);
		assertEquals(GameType.SURVIVAL, game.mc.field_71442_b.func_178889_l());
		game.run("gui creative");
		assertEquals(GameType.CREATIVE, game.mc.field_71442_b.func_178889_l());
		TestGame.play(game, "tab 4 1", "gui main", "gui creative");
		// Tab 4, page 1 is not the inventory, so both reset to 0.
		assertEquals("0 0", GuiContainerCreative.selectedTab() + " " + GuiContainerCreative.page());
		TestGame.play(game, "tab 11 1", "gui main", "gui creative");
		assertEquals("11 1", GuiContainerCreative.selectedTab() + " " + GuiContainerCreative.page());
	}

	@Test
	public void mainMenuIsTheModsDrawingItsRectangleFirst() throws Exception {
		Main game = TestGame.start(dir);
		game.run("gui main");
		assertTrue(game.mc.field_71462_r instanceof MainMenu);
		String drawn = TestGame.printed(game, "draw");
		// \R matches any line ending, since each draw is printed with println.
		assertTrue(drawn.matches("\\[draw\\] rectangle 10,10 to 50,50 color 100\\R\\[draw\\] the game's main menu\\R"), drawn);
	}
}
