/*
 * Checks two commands against one local PasteServer shared by the whole class: view, which posts a
 * bundled pack to a paste service, and finalize, which writes the pack out as a resource pack.
 * Before each test the config aims the paste URL at that server with token secret and turns folder
 * saving on. Scripted lines then build pack p1, with t1 holding one stone and t2 holding two
 * apples named Red, plus a pack named empty with no tabs.
 */
package zed.artisanstabs.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;
import paste.PasteServer;
import zed.artisanstabs.TestGame;
import zed.artisanstabs.config.ArtisansConfig;

public class PasteCommandsTest {
	static PasteServer paste;

	@TempDir
	File dir;
	Main game;

	@BeforeAll
	public static void serve() throws Exception {
		// Port 0 asks for any free port, which is why the config is written from paste.api()
		// rather than from a fixed URL.
		paste = new PasteServer(0);
	}

	@AfterAll
	public static void stop() {
		paste.stop();
	}

	@BeforeEach
	public void makePack() throws Exception {
		// The file is written before start so the mod reads these values on load. save_zip is
		// absent and keeps its default of true, which is why finalize below still finds p1.zip.
		TestGame.write(new File(dir, "config/ArtisansTabs.cfg"), "paste {\n    S:api_url=" + paste.api() + "\n    S:authtoken=secret\n}\npack_creator {\n    B:save_dir=true\n}\n");
		game = TestGame.start(dir);
		// Lines are split on the bar character. additem 0 and then 1 on t2 store the held apple
		// twice, and t1 takes its icon from the stone before the apple is held.
		TestGame.play(game, ("/inbt new tab t1|/inbt new tab t2|/inbt new pack p1|/inbt new pack empty|hold {id:\"minecraft:stone\",Count:1b,Damage:0s}|/inbt additem 0 t1"
				+ "|/inbt set inv t1 inv1|/inbt set name t1 Stones|/inbt set icon t1|hold {id:\"minecraft:apple\",Count:2b,tag:{display:{Name:\"Red\"}},Damage:0s}"
				+ "|/inbt additem 0 t2|/inbt additem 1 t2|/inbt set inv t2 inv2|/inbt set name t2 Food|/inbt set searchable t2|/inbt bundle t1 p1|/inbt bundle t2 p1").split("\\|"));
	}

	/**
	 * Each paste section holds a file name and that file's JSON as a string. This parses the
	 * section with the given name and fails the test when none matches.
	 */
	private JsonObject section(JsonObject paste, String name) {
		for (int i = 0; i < paste.get("sections").getAsJsonArray().size(); i++)
			if (paste.get("sections").getAsJsonArray().get(i).getAsJsonObject().get("name").getAsString().equals(name))
				return new JsonParser().parse(paste.get("sections").getAsJsonArray().get(i).getAsJsonObject().get("contents").getAsString()).getAsJsonObject();
		throw new AssertionError(name + " not in " + paste);
	}

	@Test
	public void viewSendsThePackWithTheTokenAndAnswersItsLink() throws Exception {
		// Emptying slot 1 of t2 leaves an empty string in place rather than shortening the
		// inventory, as the inv2.json check shows.
		game.run("/inbt removeitem 1 t2");
		// The reply is read from standard output, where the link line appears tagged [chat] and
		// the token used is also printed.
		String printed = TestGame.printed(game, "/inbt view p1");
		// Group 1 is the whole link and group 2 is the paste id, which is used to fetch what was
		// sent.
		Matcher link = Pattern.compile("\\[chat\\] p1Pack link: (http://127\\.0\\.0\\.1:\\d+/p/(\\d+))").matcher(printed);
		assertTrue(link.find() && printed.contains("token secret"), printed);
		JsonObject sent = paste.paste(link.group(2)), tabinfo = section(sent, "tabinfo.json");
		assertEquals("Player's Tabpack: p1", sent.get("description").getAsString());
		// t2 never had an icon, background, meta or displayall set, so its entry carries barrier,
		// items.png, 0 and false. searchable is true from the one toggle.
		assertEquals("{\"tab_name\":\"Food\",\"tab_inv\":\"inv2.json\",\"tab_icon\":\"minecraft:barrier\",\"tab_background\":\"items.png\",\"iconmeta\":0,\"searchable\":true,\"displayall\":false}", tabinfo.get("t2").toString());
		assertEquals("Stones", tabinfo.get("t1").getAsJsonObject().get("tab_name").getAsString());
		assertEquals("[\"{id:\\\"minecraft:stone\\\",Count:1b,Damage:0s}\"]", section(sent, "inv1.json").get("Items").toString());
		assertEquals("[\"{id:\\\"minecraft:apple\\\",Count:2b,tag:{display:{Name:\\\"Red\\\"}},Damage:0s}\",\"\"]", section(sent, "inv2.json").get("Items").toString());
		// A token made only of a space counts as blank, so view falls back to the placeholder
		// token text.
		ArtisansConfig.getConfig().get("paste", "authtoken", "").set(" ");
		assertTrue(TestGame.printed(game, "/inbt view p1").contains("token YOUR_PASTE_EE_API_TOKEN"));
	}

	@Test
	public void finalizeWritesAZipAndFolderThatLoadBackAsTheSameTabs() throws Exception {
		// Zip output is on by default and folder output is on from the config, so finalize writes
		// both p1.zip and the p1 folder.
		game.run("/inbt finalize p1");
		List<String> names = new ArrayList<>();
		// The lang file has a fixed header and then maps each tab's itemGroup key to its display
		// name.
		String lang = "language.name=English\nlanguage.region=US\nlanguage.code=en_US\n\nitemGroup.Stones=Stones\nitemGroup.Food=Food";
		try (ZipFile zip = new ZipFile(new File(dir, "resourcepacks/p1.zip"))) {
			for (ZipEntry entry : Collections.list(zip.entries()))
				names.add(entry.getName());
			assertEquals(lang, new String(com.google.common.io.ByteStreams.toByteArray(zip.getInputStream(zip.getEntry("assets/p1/lang/en_us.lang"))), "UTF-8"));
		}
		names.sort(null);
		// The entries are one lang file, one inventory file per tab, tabinfo.json and pack.mcmeta
		// at the root. The pack id serves as the asset domain.
		assertEquals(Arrays.asList("assets/p1/lang/en_us.lang", "assets/p1/tabs/inv1.json", "assets/p1/tabs/inv2.json", "assets/p1/tabs/tabinfo.json", "pack.mcmeta"), names);
		for (String name : names)
			assertTrue(new File(dir, "resourcepacks/p1/" + name).isFile(), name);
		assertEquals(lang, TestGame.read(new File(dir, "resourcepacks/p1/assets/p1/lang/en_us.lang")));
		// Selecting the finished zip in the resource pack screen loads it back, closing the round
		// trip.
		TestGame.play(game, "gui resourcepacks", "select p1.zip", "click Done");
		// The custom name Red replaces Apple in both of t2's slots, and t1 shows Stone with
		// searching off.
		assertEquals(Arrays.asList("itemGroup.Food items.png {id:\"minecraft:barrier\",Count:1b,Damage:0s} true [Red, Red]",
				"itemGroup.Stones items.png {id:\"minecraft:stone\",Count:1b,Damage:0s} false [Stone]"), TestGame.modTabs());
	}

	@Test
	public void viewAndFinalizeOfAnUnknownOrEmptyPack() throws Exception {
		assertEquals("[INBT]: Pack nope has not been created yet!", TestGame.say(game, "/inbt view nope"));
		// A pack that exists but holds no tabs is refused.
		assertEquals("[INBT]: The Pack empty is empty. Add tabs to it and try again!", TestGame.say(game, "/inbt view empty"));
		// finalize of an unknown pack adds a hint line and writes no zip.
		assertEquals("[INBT]: Pack nope has not been created yet!\n- Use `/inbt new pack nope` to create a new pack!", TestGame.say(game, "/inbt finalize nope"));
		assertFalse(new File(dir, "resourcepacks/nope.zip").exists());
	}
}
