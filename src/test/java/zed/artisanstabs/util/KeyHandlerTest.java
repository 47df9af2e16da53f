/*
 * Checks that the Reload tabs key rereads tabinfo.json from the selected packs on disk without
 * reopening the resource pack screen, so a tab added to the file after the first load appears.
 */
package zed.artisanstabs.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;
import zed.artisanstabs.TestGame;

public class KeyHandlerTest {
	@TempDir
	File dir;

	@Test
	public void reloadKeyRebuildsTheTabsFromThePacksOnDisk() throws Exception {
		Main game = TestGame.start(dir);
		File pack = TestGame.pack(new File(dir, "resourcepacks/kp"), "kdom", "{\"a\": {\"tab_name\": \"First\"}}");
		TestGame.play(game, "gui resourcepacks", "select kp", "click Done");
		TestGame.write(new File(pack, "assets/kdom/tabs/tabinfo.json"), "{\"a\": {\"tab_name\": \"First\"}, \"b\": {\"tab_name\": \"Added\", \"tab_icon\": \"minecraft:apple\"}}");
		// Only the file has changed since Done, so the key press alone must pick up tab b with its
		// apple icon.
		game.run("key Reload tabs");
		assertEquals(Arrays.asList("itemGroup.Added items.png {id:\"minecraft:apple\",Count:1b,Damage:0s} false [Barrier]",
				"itemGroup.First items.png {id:\"minecraft:air\",Count:0b,Damage:0s} false [Barrier]"), TestGame.modTabs());
	}
}
