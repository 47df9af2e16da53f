/*
 * Checks that the config file's values reach the mod in both directions. Edits made to the file
 * take effect at the next start. Edits made in the config screen are applied and saved when Done
 * is pressed. A change event posted for another mod id leaves both the live value and the file as
 * they were.
 */
package zed.artisanstabs.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import paste.PasteServer;
import zed.artisanstabs.TestGame;
import zed.artisanstabs.menu.gui.config.ArtisansConfigGui;

public class ArtisansConfigTest {
	/**
	 * OTHER is never contacted; it only has to differ from the default URL.
	 */
	static final String API = "https://api.paste.ee/v1/pastes", OTHER = "http://127.0.0.1:1/v1/pastes";

	@TempDir
	File dir;

	@Test
	public void valuesEditedInTheFileAreUsedAtTheNextStart() throws Exception {
		// The first start writes the default file, which is then edited as text.
		TestGame.start(dir);
		File file = new File(dir, "config/ArtisansTabs.cfg");
		String config = TestGame.read(file);
		assertTrue(config.contains("    # Leave this field blank if you wish to use the default account provided to send pastes to. [default: ]\n    S:authtoken=\n"), config);
		PasteServer paste = new PasteServer(0);
		// Zip output is turned off, folder output on, and the paste URL is aimed at the local
		// server, so finalize must follow the edited file.
		TestGame.write(file, config.replaceAll("save_zip=\\w+", "save_zip=false").replaceAll("save_dir=\\w+", "save_dir=true").replaceAll("api_url=.*", "api_url=" + paste.api()));
		Main game = TestGame.start(dir);
		TestGame.play(game, "/inbt new tab t1", "/inbt set inv t1 inv", "/inbt new pack p1", "/inbt bundle t1 p1", "/inbt finalize p1");
		paste.stop();
		assertTrue(new File(dir, "resourcepacks/p1/assets/p1/tabs/tabinfo.json").isFile());
		assertFalse(new File(dir, "resourcepacks/p1.zip").exists());
	}

	@Test
	public void configScreenDoneResyncsAndSavesTheFile() throws Exception {
		Main game = TestGame.start(dir);
		game.run("gui config");
		assertTrue(game.mc.field_71462_r instanceof ArtisansConfigGui);
		game.run("set save_dir true");
		game.run("set api_url " + OTHER);
		game.run("click Done");
		assertEquals(OTHER, ArtisansConfig.getApiUrl());
		String config = TestGame.read(new File(dir, "config/ArtisansTabs.cfg"));
		assertTrue(config.contains("    B:save_dir=true\n") && config.contains("    S:api_url=" + OTHER + "\n"), config);
		// A fresh start rereads the saved file, showing that the change was written to disk and
		// not only held in memory.
		TestGame.start(dir);
		assertTrue(ArtisansConfig.getConfig().get("pack_creator", "save_dir", false).getBoolean());
	}

	@Test
	public void anotherModsChangeEventDoesNotResync() throws Exception {
		Main game = TestGame.start(dir);
		String api = ArtisansConfig.getApiUrl(), config = TestGame.read(new File(dir, "config/ArtisansTabs.cfg"));
		game.run("gui config");
		game.run("set api_url http://127.0.0.1:2/v1/pastes");
		// This is posted while the screen holds an unsaved URL. Because the mod id differs, the
		// live URL and the file must stay unchanged.
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("another_mod"));
		assertEquals(api, ArtisansConfig.getApiUrl());
		assertEquals(config, TestGame.read(new File(dir, "config/ArtisansTabs.cfg")));
	}
}
