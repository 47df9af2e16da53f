/*
 * Builds tab packs on disk, selects them in the resource pack screen and checks the creative tabs
 * the mod makes after Done. Tabs come from every selected pack, folder or zip, with defaults
 * filling the fields a tab leaves unset. Done rebuilds the tabs from the current selection only,
 * and other buttons leave them alone. A broken item or a missing file affects only that item or
 * tab, and loading carries on.
 */
package zed.artisanstabs.menu.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;
import zed.artisanstabs.TestGame;

public class ResourcePackMenuTest {
	static final String STONE = "{id:\"minecraft:stone\",Count:1b,Damage:0s}", BREAD = "{id:\"minecraft:bread\",Count:1b,Damage:0s}";

	@TempDir
	File dir;

	@Test
	public void folderAndZipPacksBecomeCreativeTabs() throws Exception {
		Main game = TestGame.start(dir);
		// Tab a sets every field. Tab b sets only its name and inventory, so it gets items.png, no
		// search bar and an empty air icon.
		TestGame.pack(new File(dir, "resourcepacks/folder"), "fdom", "{\"a\": {\"tab_name\": \"Blocks\", \"tab_inv\": \"inv.json\", \"tab_icon\": \"minecraft:diamond\","
				+ " \"iconmeta\": 2, \"tab_background\": \"bg.png\", \"searchable\": true}, \"b\": {\"tab_name\": \"More\", \"tab_inv\": \"inv.json\"}}", STONE);
		// The icon apple has no namespace yet still becomes minecraft:apple. Both zip tabs share
		// one inventory, bread then stone.
		TestGame.zip(TestGame.pack(new File(dir, "zipped"), "zdom", "{\"y\": {\"tab_name\": \"Food\", \"tab_inv\": \"inv.json\", \"tab_icon\": \"minecraft:bread\"},"
				+ " \"z\": {\"tab_name\": \"Snacks\", \"tab_inv\": \"inv.json\", \"tab_icon\": \"apple\"}}", BREAD, STONE), new File(dir, "resourcepacks/zipped.zip"));
		TestGame.play(game, "gui resourcepacks", "select folder", "select zipped.zip", "click Done");
		// modTabs sorts its lines, so tabs appear by label rather than by pack. iconmeta 2 becomes
		// the Damage of the icon stack.
		assertEquals(Arrays.asList("itemGroup.Blocks bg.png {id:\"minecraft:diamond\",Count:1b,Damage:2s} true [Stone]",
				"itemGroup.Food items.png {id:\"minecraft:bread\",Count:1b,Damage:0s} false [Bread, Stone]",
				"itemGroup.More items.png {id:\"minecraft:air\",Count:0b,Damage:0s} false [Stone]",
				"itemGroup.Snacks items.png {id:\"minecraft:apple\",Count:1b,Damage:0s} false [Bread, Stone]"), TestGame.modTabs());
	}

	@Test
	public void doneRebuildsTheTabsFromTheSelectedPacksOnly() throws Exception {
		Main game = TestGame.start(dir);
		TestGame.pack(new File(dir, "resourcepacks/one"), "one", "{\"a\": {\"tab_name\": \"One\", \"tab_inv\": \"inv.json\"}}", STONE);
		TestGame.pack(new File(dir, "resourcepacks/two"), "two", "{\"a\": {\"tab_name\": \"Two\", \"tab_inv\": \"inv.json\"}}", BREAD);
		TestGame.play(game, "gui resourcepacks");
		assertTrue(game.mc.field_71462_r instanceof ResourcePackMenu);
		// Done with no pack selected leaves one default tab with a barrier icon and a welcome text
		// spread over its items.
		TestGame.play(game, "click Done");
		List<String> tabs = TestGame.modTabs();
		assertEquals(1, tabs.size());
		assertTrue(tabs.get(0).matches("itemGroup\\.\\(Default\\) .*minecraft:barrier.* \\[.*Thank you for installing Artisan's Tabs, .*Have fun with\\]"), tabs.get(0));
		// Selecting only two replaces the default tab.
		TestGame.play(game, "gui resourcepacks", "select two", "click Done");
		List<String> two = Collections.singletonList("itemGroup.Two items.png {id:\"minecraft:air\",Count:0b,Damage:0s} false [Bread]");
		assertEquals(two, TestGame.modTabs());
		// Open Pack Folder does not apply the pending selection of one, so the tabs stay as they
		// were.
		TestGame.play(game, "gui resourcepacks", "select one", "click Open Pack Folder");
		assertEquals(two, TestGame.modTabs());
	}

	@Test
	public void badNbtMissingInventoryOrTabinfoAndDisplayallAfterReloads() throws Exception {
		Main game = TestGame.start(dir);
		// The second item is cut-off NBT. Tab b names no inventory, and tab c asks to display all
		// items.
		File pack = TestGame.pack(new File(dir, "resourcepacks/mixed"), "tabs", "{\"a\": {\"tab_name\": \"A\", \"tab_inv\": \"inv.json\"}, \"b\": {\"tab_name\": \"NoInv\"},"
				+ " \"c\": {\"tab_name\": \"All\", \"tab_inv\": \"inv.json\", \"displayall\": true}}", STONE, "{id:\"minecraft:stone\"");
		// A second domain, plain, has a lang file but no tabs, so the load prints it in capitals
		// as not a tab pack.
		TestGame.write(new File(pack, "assets/plain/lang/en_us.lang"), "");
		TestGame.play(game, "gui resourcepacks", "select mixed");
		assertTrue(TestGame.printed(game, "click Done").contains("[ PLAIN ]: Not a proper tab pack domain!"));
		// Pressing Done again with mixed still selected loads the same pack a second time. The All
		// tab then lists its inventory twice.
		TestGame.play(game, "gui resourcepacks", "click Done");
		// Unreadable NBT shows as an Errored NBT item, and a tab with no inventory holds a single
		// barrier.
		assertEquals(Arrays.asList("itemGroup.A items.png {id:\"minecraft:air\",Count:0b,Damage:0s} false [Stone, Errored NBT]",
				"itemGroup.All items.png {id:\"minecraft:air\",Count:0b,Damage:0s} false [Stone, Errored NBT, Stone, Errored NBT]",
				"itemGroup.NoInv items.png {id:\"minecraft:air\",Count:0b,Damage:0s} false [Barrier]"), TestGame.modTabs());
	}
}
