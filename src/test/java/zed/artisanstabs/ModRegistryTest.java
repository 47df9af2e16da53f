/*
 * Starts the game with the mod in a temporary folder, then checks that loading wrote the default
 * config with its paste and pack_creator sections and that /inbt help answers in chat.
 */
package zed.artisanstabs;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;

public class ModRegistryTest {
	@TempDir
	File dir;

	@Test
	public void loadsWritesItsConfigAndAnswersHelp() throws Exception {
		Main game = TestGame.start(dir);
		String config = TestGame.read(new File(dir, "config/ArtisansTabs.cfg"));
		// Both default pack locations are expected to equal the canonical path of the game's
		// resourcepacks folder.
		String packs = new File(dir, "resourcepacks").getCanonicalPath();
		assertTrue(config.contains("paste {") && config.contains("S:authtoken=\n") && config.contains("S:api_url=https://api.paste.ee/v1/pastes\n"), config);
		assertTrue(config.contains("pack_creator {") && config.contains("B:save_zip=true") && config.contains("B:save_dir=false")
				&& config.contains("S:zip_location=" + packs) && config.contains("S:dir_location=" + packs), config);
		String help = TestGame.say(game, "/inbt help");
		assertTrue(help.contains("Commands: page 1/3") && help.contains("Syntax: /inbt"), help);
	}
}
