/*
 * Drives /inbt subcommands through typed chat lines and checks the exact chat replies. Each test
 * starts a fresh game in its own temporary folder with one stone in hand, so tab and pack names
 * never carry over between tests. Most replies carry the [INBT]: prefix, while list output and
 * help pages do not. When a command sends several messages, say joins them with newlines.
 */
package zed.artisanstabs.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;
import zed.artisanstabs.TestGame;

public class CommandGetNBTTest {
	/**
	 * NBT text of one plain stone. It is held before each test, so it is both what inhand reports
	 * and what additem stores.
	 */
	static final String STONE = "{id:\"minecraft:stone\",Count:1b,Damage:0s}";

	@TempDir
	File dir;
	Main game;

	@BeforeEach
	public void start() throws Exception {
		game = TestGame.start(dir);
		// hold is a launcher line, not a chat command. The item it puts in hand feeds inhand,
		// additem and set icon.
		game.run("hold " + STONE);
	}

	private String say(String line) throws Exception {
		return TestGame.say(game, line);
	}

	@Test
	public void inhandAnswersTheHeldItemsNbt() throws Exception {
		assertEquals("[INBT]: " + STONE, say("/inbt inhand"));
	}

	@Test
	public void newMakesEachTabAndPackOnce() throws Exception {
		assertTrue(say("/inbt new tab t1").startsWith("[INBT]: The tab t1 was successfully created with default values!"));
		assertEquals("[INBT]: t1 already exists!", say("/inbt new tab t1"));
		assertTrue(say("/inbt new pack p1").startsWith("[INBT]: The pack p1 was successfully created and currently contains no tabs!"));
		assertEquals("[INBT]: The pack p1 already exists!", say("/inbt new pack p1"));
		assertTrue(say("/inbt new box b1").startsWith("[INBT]: You can only create a tab or a tab pack."));
	}

	@Test
	public void additemPadsAndRemoveitemNamesTheItemRemoved() throws Exception {
		say("/inbt new tab t1");
		// Adding at slot 2 of an empty inventory pads slots 0 and 1 with empty entries, which is
		// why removing slot 1 below reports a blank name.
		assertEquals("[INBT]: Stone was successfully added to the inventory of t1 at slot 2!", say("/inbt additem 2 t1"));
		// The add reply gives the item's display name, Stone, while the remove reply gives the
		// stored NBT text.
		assertEquals("[INBT]: " + STONE + " was successfully removed from the inventory of t1.", say("/inbt removeitem 2 t1"));
		// There are two spaces after the prefix because slot 1 held only padding, an empty string.
		assertEquals("[INBT]:  was successfully removed from the inventory of t1.", say("/inbt removeitem 1 t1"));
		// A non-numeric slot yields two messages, the parse error and then the failure.
		assertEquals("[INBT]: Number type not found for slot number!\n[INBT]: The item in hand was unable to be added to the inventory of t1!", say("/inbt additem x t1"));
		// t9 was never created here, so the add is refused.
		assertTrue(say("/inbt additem 0 t9").startsWith("[INBT]: Unable to add item to an unexistent tab!"));
	}

	@Test
	public void setChangesEachAttribute() throws Exception {
		say("/inbt new tab t1");
		// Everything after the tab id is joined with spaces, so the two-word name My Tab stays
		// whole.
		assertEquals("[INBT]: Name of the pack t1 has been set to My Tab.", say("/inbt set name t1 My Tab"));
		// The inventory value becomes a file name: spaces turn into underscores and .json is
		// appended, so my inv gives my_inv.json.
		assertEquals("[INBT]: Inventory location for the pack t1 has been set to my_inv.json.", say("/inbt set inv t1 my inv"));
		// set icon takes no value; it uses the registry name of the held item, here
		// minecraft:stone.
		assertEquals("[INBT]: minecraft:stone was set as the tab icon for the tab t1.", say("/inbt set icon t1"));
		assertEquals("[INBT]: bg.png was set as the file path for the tab background for the tab t1.", say("/inbt set background t1 bg.png"));
		assertEquals("[INBT]: 3 has been set as the icon meta for the tab t1.", say("/inbt set meta t1 3"));
		assertEquals("[INBT]: Invalid type for number type, slot!", say("/inbt set meta t1 x"));
		// searchable takes no value and toggles. The first call turns it on from false, and the
		// second turns it off again.
		assertEquals("[INBT]: The tab t1 can search for items: true", say("/inbt set searchable t1"));
		assertEquals("[INBT]: The tab t1 can search for items: false", say("/inbt set searchable t1"));
		assertEquals("[INBT]: The tab t1 can display all items: true", say("/inbt set displayall t1"));
		// set name with no value has too few arguments.
		assertEquals("[INBT]: Invalid argument size given!", say("/inbt set name t1"));
		assertTrue(say("/inbt set colour t1 red").startsWith("[INBT]: Invalid applicable attribute for type Tab!"));
	}

	@Test
	public void bundleListAndUnbundle() throws Exception {
		say("/inbt new tab t1");
		say("/inbt new pack p1");
		say("/inbt set name t1 Mine");
		assertEquals("[INBT]: The tab t1 was added to the pack p1.", say("/inbt bundle t1 p1"));
		// Bundling a tab that does not exist fails.
		assertTrue(say("/inbt bundle t9 p1").startsWith("[INBT]: Unable to add the tab t9 to the pack p1."));
		// Tabs are listed as id : display name, so t1 shows Mine after the rename above.
		assertEquals("Created Tabs:\n----------------\n- t1 : Mine", say("/inbt list tabs"));
		assertEquals("Created Packs:\n----------------\n- p1 : 1 tabs", say("/inbt list packs"));
		// tabpacks nests each pack's tabs under it, indented four spaces.
		assertEquals("Tab Packs:\n----------------\n- p1 : 1 tabs\n    - t1 : Mine", say("/inbt list tabpacks"));
		// The attribute list ends with the two toggles, searchable then displayall.
		assertTrue(say("/inbt list attributes").endsWith("- searchable\n- displayall"));
		assertEquals("[INBT]: The tab t1 was removed from the pack p1.", say("/inbt unbundle t1 p1"));
		// The second unbundle fails because t1 is no longer in p1.
		assertTrue(say("/inbt unbundle t1 p1").startsWith("[INBT]: Unable to remove the tab t1 to the pack p1."));
	}

	@Test
	public void clearRemovesTabsAndPacks() throws Exception {
		say("/inbt new tab t1");
		assertEquals("[INBT]: The tab t1 was removed from the tab registry!", say("/inbt clear tab t1"));
		// Clearing is not repeatable: the second clear of t1 finds no tab.
		assertEquals("[INBT]: Cannot remove unexistant tab!", say("/inbt clear tab t1"));
		say("/inbt new tab t2");
		say("/inbt new pack p1");
		say("/inbt bundle t2 p1");
		// Clearing a bundled tab first takes it out of p1 and then drops it from the registry,
		// giving two messages in that order.
		assertEquals("[INBT]: The tab t2 was removed from the pack p1!\n[INBT]: The tab t2 was removed from the tab registry!", say("/inbt clear tab t2"));
		assertEquals("[INBT]: The Pack p1 has been deleted!", say("/inbt clear pack p1"));
		assertEquals("[INBT]: All tab and pack data has been wiped!", say("/inbt clear all"));
		// After clear all, the tab list holds only its header and an empty notice. The header's
		// dash line ends in a newline rather than a space, so splitting on a dash and a space
		// leaves the notice as the second part.
		assertEquals("No tabs have been created yet!", say("/inbt list tabs").split("- ")[1]);
	}

	@Test
	public void helpPagesCommandsAndErrors() throws Exception {
		// Help pages begin with an empty line. There are three pages, so 0 and 4 below are out of
		// range.
		assertTrue(say("/inbt help 2").startsWith("\nCommands: page 2/3\n"));
		// help followed by a command name instead of a number gives that command's syntax.
		assertTrue(say("/inbt help set").startsWith("\nCommand Info: set\n----------------------------------------\nSyntax: /inbt set <attribute> <tab id> <value. . .>"));
		assertEquals("[INBT]: Invalid page number!", say("/inbt help 0"));
		assertEquals("[INBT]: Invalid page number!", say("/inbt help 4"));
		assertTrue(say("/inbt fly").startsWith("[INBT]: Woops!! Looks like you ran an invalid command!"));
		// new tab with no id is an argument-count error and creates nothing.
		assertEquals("[INBT]: Invalid argument size given!", say("/inbt new tab"));
	}
}
