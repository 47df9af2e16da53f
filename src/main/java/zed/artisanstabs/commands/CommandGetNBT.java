/*
 * Implements the chat command "inbt", which keeps per-entity registries of named TabEntry objects
 * ("tabs") and named lists of them ("packs"), lets the sender edit a tab's attributes and item
 * slots from the item in hand, and exports a pack. Every execution first stores the sender's
 * entity in the player field, and every helper reads that field to pick the right inner map, so
 * helpers are only valid during an execution. Export runs in order: sendPaste builds a JSON body
 * and POSTs it to the configured API URL, getPasteResponse parses the reply, and getPaste GETs the
 * stored paste by id. The finalize branch then writes pack.mcmeta, a lang file and one file per
 * paste section into a directory and a zip. A tab must exist before additem, set or bundle can
 * touch it, and a pack must exist before bundle, view or finalize.
 */
package zed.artisanstabs.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.realmsclient.gui.ChatFormatting;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.ForgeHooks;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;

import scala.actors.threadpool.Arrays;

import zed.artisanstabs.config.ArtisansConfig;
import zed.artisanstabs.exceptions.InvalidResponseException;
import zed.artisanstabs.tabdata.TabEntry;
import zed.artisanstabs.util.References;

public class CommandGetNBT extends CommandBase {
	/**
	 * Entity of the current sender, overwritten at the start of every execution; all the lookup
	 * helpers key the two maps below with it.
	 */
	private Entity player;
	/**
	 * Per-entity packs: pack name to an ordered list of TabEntry references, the same objects held
	 * in tabs, so an edit made through set shows up in every pack holding that tab.
	 */
	private Map<Entity, Map<String, List<TabEntry>>> packs = new HashMap<>();
	/**
	 * Per-entity tabs: tab id to its TabEntry; the id is the map key and stays fixed, while the
	 * tab name is a separate, editable attribute.
	 */
	private Map<Entity, Map<String, TabEntry>> tabs = new HashMap<>();
	/**
	 * Help text per subcommand name; help uses it both for single-command lookup and for paging,
	 * where the order comes from HashMap key iteration rather than insertion order.
	 */
	private static Map<String, String[]> commands = new HashMap<>();
	static {
		// Each value holds the colored syntax line first and then one or more description lines,
		// which help prints line by line.
		commands.put("inhand", new String[] { ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Syntax:" + ChatFormatting.RESET + ChatFormatting.GRAY + " /inbt inhand", ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[]- " + ChatFormatting.RESET + ChatFormatting.GREEN + "This will relay the item nbt of the current item being held." });
		commands.put("new", new String[] { ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Syntax:" + ChatFormatting.RESET + ChatFormatting.GRAY + " /inbt new <tab|pack> <tab id|packname>", ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[]- " + ChatFormatting.RESET + ChatFormatting.GREEN + "Creates a new tab or pack that can be modified via other commands." });
		commands.put("additem", new String[] { ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Syntax:" + ChatFormatting.RESET + ChatFormatting.GRAY + " /inbt additem <slot#> <tab id>", ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[]- " + ChatFormatting.RESET + ChatFormatting.GREEN + "Sets the current item being held to the inventory slot of the specified tab." });
		commands.put("removeitem", new String[] { ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Syntax:" + ChatFormatting.RESET + ChatFormatting.GRAY + " /inbt removeitem <slot#> <tab id>", ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[]- " + ChatFormatting.RESET + ChatFormatting.GREEN + "Removes an item from the inventory slot of specified tab." });
		commands.put("set", new String[] { ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Syntax:" + ChatFormatting.RESET + ChatFormatting.GRAY + " /inbt set <attribute> <tab id> <value. . .>", ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[]- " + ChatFormatting.RESET + ChatFormatting.GREEN + "Sets the value of a specific tab attribute to a specific tab.", ChatFormatting.GREEN + "A list of valid attributes can be found by running /inbt list attributes" });
		commands.put("bundle", new String[] { ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Syntax:" + ChatFormatting.RESET + ChatFormatting.GRAY + " /inbt bundle <tab id> <pack>", ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[]- " + ChatFormatting.RESET + ChatFormatting.GREEN + "Applies a tab to a pack" });
		commands.put("unbundle", new String[] { ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Syntax:" + ChatFormatting.RESET + ChatFormatting.GRAY + " /inbt unbundle <tab id> <pack>", ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[]- " + ChatFormatting.RESET + ChatFormatting.GREEN + "Removes a tab from a pack" });
		commands.put("list", new String[] { ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Syntax:" + ChatFormatting.RESET + ChatFormatting.GRAY + " /inbt list <tabs|packs|tabpacks|attributes>", ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[]- " + ChatFormatting.RESET + ChatFormatting.GREEN + "Lists out all created tabs, packs, or both. Selecting attributes will list out all applicable tab fields. Use /inbt help set for more information." });
		commands.put("view", new String[] { ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Syntax:" + ChatFormatting.RESET + ChatFormatting.GRAY + " /inbt view <pack name>", ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[]- " + ChatFormatting.RESET + ChatFormatting.GREEN + "Sends a raw JSON version of the pack to paste.ee, and sends a link to the player for viewing access." });
		commands.put("finalize", new String[] { ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Syntax:" + ChatFormatting.RESET + ChatFormatting.GRAY + " /inbt finalize <pack name>", ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[]- " + ChatFormatting.RESET + ChatFormatting.GREEN + "Sends a raw JSON version of the pack to paste.ee, and creates files on your local machine for use in game." });
		commands.put("clear", new String[] { ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Syntax:" + ChatFormatting.RESET + ChatFormatting.GRAY + " /inbt clear <tab|pack|all> [tab id|pack name]", ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[]- " + ChatFormatting.RESET + ChatFormatting.GREEN + "Deletes a specified tab, pack, or wipes all currently made tabs and packs." });
		commands.put("help", new String[] { ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Syntax:" + ChatFormatting.RESET + ChatFormatting.GRAY + " /inbt help <page#|cmd name>", ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[]- " + ChatFormatting.RESET + ChatFormatting.GREEN + "Shows useful information of commands this mod has to offer to the user." });
	}	
	
	@Override
	public String func_71517_b() {
		return "inbt";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/inbt help";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Must run before anything else, because every helper below resolves the sender's maps
		// through this field.
		this.player = sender.func_174793_f();
		try {
			// A missing args[0] or any missing later index in the branches throws an
			// IndexOutOfBoundsException, which the outer catch turns into the "Invalid argument
			// size" reply.
			switch (args[0].toLowerCase()) {
			case "inhand":
				// Each character listed in the class is replaced with "&" in the serialized NBT
				// text before it is shown.
				ITextComponent itemNBT = new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + getNBTItemInHand().replaceAll("[\u00c2\u00a7]", "&"));
				sender.func_145747_a(itemNBT);
				break;
			case "new":
				switch (args[1].toLowerCase()) {
				case "tab":
					// Ids are unique per entity; a second "new tab" with the same id leaves the
					// existing tab untouched.
					if (!playerContainsTab(args[2])) {
						TabEntry newTab = new TabEntry();
						newTab.setTabName(args[2]);
						// New tabs start with a fixed icon until "set icon" replaces it with the
						// held item's material.
						newTab.setTabIcon("minecraft:barrier");
						// The entity's inner map is created lazily on its first tab, which is why
						// the lookup helpers treat a missing inner map as "not found".
						if (!tabs.containsKey(this.player)) {
							Map<String, TabEntry> initTabs = new HashMap<>();
							initTabs.put(args[2], newTab);
							tabs.put(this.player, initTabs);
						} else
							tabs.get(this.player).put(args[2], newTab);
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "The tab " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + " was successfully created with default values!\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "Use `" + ChatFormatting.BLUE + "/inbt set" + ChatFormatting.GRAY + "` to edit the attributes of the tab.\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "Use `" + ChatFormatting.BLUE + "/inbt bundle" + ChatFormatting.GRAY + "` to allocate tab to a specific pack."));
					} else 
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + args[2] + ChatFormatting.RED + " already exists!"));
					break;
				case "pack":
					// Unlike tabs, a pack name is checked with packExists, which returns false
					// both when the pack is absent and when the entity has no pack map yet.
					if (!packExists(args[2])) {
						if (!this.packs.containsKey(this.player)) {
							Map<String, List<TabEntry>> initPacks = new HashMap<>();
							List<TabEntry> initEntries = new ArrayList<>();
							initPacks.put(args[2], initEntries);
							packs.put(this.player, initPacks);
						} else {
							List<TabEntry> initEntries = new ArrayList<>();
							packs.get(this.player).put(args[2], initEntries);
						} sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "The pack " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + " was successfully created and currently contains no tabs!\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "Use `" + ChatFormatting.BLUE + "/inbt bundle" + ChatFormatting.GRAY + "` to package specific tabs with this pack."));
					} else 
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "The pack " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + " already exists!"));
					break;
				default:
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "You can only create a tab or a tab pack.\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "Please use `" + ChatFormatting.BLUE + "/inbt new <tab|pack>" + ChatFormatting.GRAY + "`."));
					break;
				}
				break;
			case "additem":
				if (playerContainsTab(args[2])) {
					// The slot is args[1] and the tab is args[2]; setInventoryValue stores the
					// held item's serialized NBT text at that slot.
					if (setInventoryValue(args[2], args[1], getNBTItemInHand()))
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.BLUE + getItemInHand().func_82833_r() + ChatFormatting.GRAY + " was successfully added to the inventory of " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + " at slot " + ChatFormatting.BLUE + args[1] + ChatFormatting.GRAY + "!"));
					else
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "The item in hand was unable to be added to the inventory of " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + "!"));
				} else
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "Unable to add item to an unexistent tab!\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "Use `" + ChatFormatting.BLUE + "/inbt new tab" + ChatFormatting.GRAY + "` to create a tab."));
				break;
			case "removeitem":
				if (playerContainsTab(args[2])) {
					// The item list is copied before the slot is cleared so the removed value can
					// still be named in the reply; if the slot text is not a number,
					// setInventoryValue returns false first and the get below is never reached.
					List<String> before = new ArrayList<>(tabs.get(this.player).get(args[2]).getItems());
					// Removal stores an empty string in the slot rather than shrinking the list,
					// so other slot numbers keep their positions.
					if (setInventoryValue(args[2], args[1], ""))
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.BLUE + before.get(Integer.parseInt(args[1])) + ChatFormatting.GRAY + " was successfully removed from the inventory of " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + "."));
					else
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "Unable to remove item from slot " + ChatFormatting.BLUE + args[1] + ChatFormatting.GRAY + "!"));
				} else
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "Unable to remove item from an unexistent tab!\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "Use `" + ChatFormatting.BLUE + "/inbt new tab" + ChatFormatting.GRAY + "` to create a tab."));
				break;
			case "set":
				if (playerContainsTab(args[2])) {
					// The tab is fetched once and mutated in place; the same object is referenced
					// from any pack it is bundled into.
					TabEntry entry = tabs.get(this.player).get(args[2]);
					switch (args[1].toLowerCase()) {
					case "name":
						// Everything from args[3] onward is joined by
						// References.Utils.arrayToString, so names may span several words.
						String arg3 = References.Utils.arrayToString(Arrays.copyOfRange(args, 3, args.length));
						entry.setTabName(arg3);
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "Name of the pack " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + " has been set to " + ChatFormatting.BLUE + arg3 + ChatFormatting.GRAY + "."));
						break;
					case "inv":
						arg3 = References.Utils.arrayToString(Arrays.copyOfRange(args, 3, args.length));
						// Spaces become underscores and ".json" is appended when absent, so "my
						// inv" is stored as "my_inv.json"; sendPaste later uses this value as a
						// section file name.
						arg3 = arg3.replaceAll("[ ]", "_");
						arg3 = arg3.endsWith(".json") ? arg3 : arg3 + ".json";
						entry.setInventory(arg3);
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "Inventory location for the pack " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + " has been set to " + ChatFormatting.BLUE + arg3 + ChatFormatting.GRAY + "."));
						break;
					case "icon":
						// Takes the material string of the held item rather than any argument, so
						// args[3] is ignored here.
						arg3 = References.Utils.getItemMaterial(getItemInHand().func_77973_b());
						entry.setTabIcon(arg3);
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.BLUE + arg3 + ChatFormatting.GRAY + " was set as the tab icon for the tab " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + "."));
						break;
					case "background":
						arg3 = References.Utils.arrayToString(Arrays.copyOfRange(args, 3, args.length));
						entry.setBackgroundimage(arg3);
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.BLUE + arg3 + ChatFormatting.GRAY + " was set as the file path for the tab background for the tab " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + "."));
						break;
					case "meta":
						try {
							// Only args[3] is read; a non-numeric value leaves the old meta and
							// reports an error instead of escaping to the outer catch.
							entry.setIconmeta(Integer.parseInt(args[3]));
							sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.BLUE + args[3] + ChatFormatting.GRAY + " has been set as the icon meta for the tab " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + "."));
						} catch (NumberFormatException e) {
							sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Invalid type for number type, slot!"));
						}
						break;
					case "searchable":
						// No value is parsed: each run flips the current flag, so running it twice
						// restores the original setting.
						boolean search = !entry.isSearchable();
						entry.canSearch(search);
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "The tab " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + " can search for items: " + ChatFormatting.BLUE + search));
						break;
					case "displayall":
						// Toggles like searchable; the new value is echoed back.
						boolean display = !entry.willDisplayAllItems();
						entry.canDisplayall(display);
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "The tab " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + " can display all items: " + ChatFormatting.BLUE + display));
						break;
					default:
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Invalid applicable attribute for type Tab!\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "Use `" + ChatFormatting.BLUE + "/inbt list attributes" + ChatFormatting.GRAY + "` for applicable attributes."));
					}
				} else
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Tab id " + ChatFormatting.BLUE + args[2] + ChatFormatting.RED + " has not be created yet!\n" + ChatFormatting.GOLD + "- " + ChatFormatting.RED + "Use `" + ChatFormatting.BLUE + "/inbt new tab <tabid>" + ChatFormatting.RED + "` to create a new tab!"));
				break;
			case "bundle":
				// Argument order is reversed here: args[1] is the tab id and args[2] the pack.
				if (playerContainsTab(args[1]) && packExists(args[2])) {
					// The List accepts duplicates, so bundling the same tab twice adds two
					// references to it.
					this.packs.get(this.player).get(args[2]).add(this.tabs.get(this.player).get(args[1]));
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "The tab " + ChatFormatting.BLUE + args[1] + ChatFormatting.GRAY + " was added to the pack " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + "."));
				} else
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "Unable to add the tab " + ChatFormatting.BLUE + args[1] + ChatFormatting.GRAY + " to the pack " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + ".\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "Make sure the tab and pack name are correct!\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "All created tabs can be viewed bu running `" + ChatFormatting.BLUE + "/inbt list" + ChatFormatting.GRAY + "`."));
				break;
			case "unbundle":
				if (this.playerContainsTab(args[1]) && this.packContainsTab(args[2], args[1])) {
					// List.remove(Object) drops only the first matching element, so one unbundle
					// removes one occurrence.
					this.packs.get(this.player).get(args[2]).remove(this.tabs.get(this.player).get(args[1]));
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "The tab " + ChatFormatting.BLUE + args[1] + ChatFormatting.GRAY + " was removed from the pack " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + "."));
				} else
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "Unable to remove the tab " + ChatFormatting.BLUE + args[1] + ChatFormatting.GRAY + " to the pack " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + ".\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "Make sure the tab and pack name are correct!\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "All created tabs can be viewed bu running `" + ChatFormatting.BLUE + "/inbt list" + ChatFormatting.GRAY + "`."));
				break;
			case "list":
				switch (args[1].toLowerCase()) {
				case "tabs":
					String list = ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Created Tabs:\n" + ChatFormatting.DARK_GRAY + "----------------";
					// The emptiness check is on the whole map across all entities, while the loop
					// reads only the current entity's inner map.
					if (!this.tabs.isEmpty()) {
						// Each line shows the fixed tab id followed by the tab's editable display
						// name.
						for (String entries: this.tabs.get(this.player).keySet())
							list += "\n" + ChatFormatting.GOLD + "- " + ChatFormatting.BLUE + entries + ChatFormatting.GRAY + " : " + ChatFormatting.BLUE + this.tabs.get(this.player).get(entries).getTabName();
					} else
						list += "\n" + ChatFormatting.GOLD + "- " + ChatFormatting.RED + "No tabs have been created yet!";
					sender.func_145747_a(new TextComponentString(list));
					break;
				case "packs":
					list = ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Created Packs:\n" + ChatFormatting.DARK_GRAY + "----------------";
					if (!this.packs.isEmpty()) {
						// The count is the list size, so a tab bundled twice counts twice.
						for (String entries: this.packs.get(this.player).keySet())
							list += "\n" + ChatFormatting.GOLD + "- " + ChatFormatting.BLUE + entries + ChatFormatting.GRAY + " : " + ChatFormatting.BLUE + this.packs.get(this.player).get(entries).size() + ChatFormatting.GRAY + " tabs";
					} else
						list += "\n" + ChatFormatting.GOLD + "- " + ChatFormatting.RED + "No packs have been created yet!";
					sender.func_145747_a(new TextComponentString(list));
					break;
				case "tabpacks":
					list = ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Tab Packs:\n" + ChatFormatting.DARK_GRAY + "----------------";
					// Both outer maps must be non-empty before the nested listing is built.
					if (!this.tabs.isEmpty() && !this.packs.isEmpty()) {
						for (String entries: this.packs.get(this.player).keySet()) {
							list += "\n" + ChatFormatting.GOLD + "- " + ChatFormatting.BLUE + entries + ChatFormatting.GRAY + " : " + ChatFormatting.BLUE + this.packs.get(this.player).get(entries).size() + ChatFormatting.GRAY + " tabs";
							// For each pack, every tab id of the entity is tested with contains
							// against the pack's list, so tabs appear under each pack that holds
							// them.
							for (String tabEntries: this.tabs.get(this.player).keySet())
								if (this.packs.get(this.player).get(entries).contains(this.tabs.get(this.player).get(tabEntries)))
									list += "\n    " + ChatFormatting.GOLD + "- " + ChatFormatting.BLUE + tabEntries + ChatFormatting.GRAY + " : " + ChatFormatting.BLUE + this.tabs.get(this.player).get(tabEntries).getTabName();
						}
					} else
						list += "\n" + ChatFormatting.GOLD + "- " + ChatFormatting.RED + "No Tab Packs have been created yet!";
					sender.func_145747_a(new TextComponentString(list));
					break;
				case "attributes":
					// The attribute names listed must match the cases handled by the set branch.
					list = ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Tab Attributes:\n" + ChatFormatting.DARK_GRAY + "----------------\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "name\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "inv\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "icon\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "background\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "meta\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "searchable\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "displayall";
					sender.func_145747_a(new TextComponentString(list));
					break;
				default:
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "You can only list tabs, packs, or tabpacks!\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "Proper use of the command is `" + ChatFormatting.BLUE + "/inbt list <tabs|packs|tabpacks|attributes>" + ChatFormatting.GRAY + "`."));
				}
				break;
			case "view":
				try {
					ITextComponent linkMessage = new TextComponentString(ChatFormatting.GRAY + args[1] + "Pack link: ");
					// getPasteResponse returns null when the pack does not exist or the upload
					// fails to connect, and calling get on null throws the NullPointerException
					// caught below.
					linkMessage.func_150257_a(ForgeHooks.newChatWithLinks(getPasteResponse(args[1]).get("link").getAsString()));
					sender.func_145747_a(linkMessage);
				} catch(NullPointerException e) {
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "Pack " + ChatFormatting.BLUE + args[1] + ChatFormatting.GRAY + " has not been created yet!"));
				} catch (InvalidResponseException e) {
					e.printStackTrace();
				}
				break;
			case "finalize":
				try {
					// Stays empty when the GET fails, in which case parsing the empty text on the
					// next step fails rather than continuing with data.
					String response = "";
					try {
						// Two round trips: the POST in getPasteResponse yields an object with an
						// id, and getPaste GETs the full paste by that id.
						response = getPaste(getPasteResponse(args[1]));
					} catch (IOException e) {
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Unable to retrieve data from paste.ee! Check your connection."));
					}
					// The stored paste carries the description and the sections array, each
					// section having a name and a contents string.
					JsonObject paste = new JsonParser().parse(response).getAsJsonObject().get("paste").getAsJsonObject();
					JsonArray sections = paste.get("sections").getAsJsonArray();
					// Both output roots come from the pack_creator config section; when unset they
					// default to the canonical path of the directory from the Minecraft client
					// chain.
					File zipRepo = new File(ArtisansConfig.getConfig().get("pack_creator", "zip_location", Minecraft.func_71410_x().func_110438_M().func_110612_e().getCanonicalPath()).getString());
					File dirRepo = new File(ArtisansConfig.getConfig().get("pack_creator", "dir_location", Minecraft.func_71410_x().func_110438_M().func_110612_e().getCanonicalPath()).getString());
					// The unpacked pack lives in a directory named after the pack, and the zip
					// beside it in zipRepo as "<pack>.zip".
					File tabPack = new File(dirRepo, args[1]);
					File zipPack = new File(zipRepo, args[1] + ".zip");
					tabPack.mkdirs();
					zipPack.createNewFile();
					String assetPath, langPath;
					// The asset namespace defaults to the pack name when no third argument is given
					try {
						// args[2] is optional; reading it throws when absent, so for "finalize
						// mypack" the path becomes separator + "assets/mypack/tabs" and the lang
						// path the same with "lang".
						assetPath = File.separatorChar + "assets" + File.separatorChar + args[2] + File.separatorChar + "tabs";
						langPath = assetPath.replace("tabs", "lang");
					} catch(IndexOutOfBoundsException e) {
						assetPath = File.separatorChar + "assets" + File.separatorChar + args[1] + File.separatorChar + "tabs";
						langPath = assetPath.replace("tabs", "lang");
					}
					File toFile = new File(tabPack, assetPath);
					File toLang = new File(tabPack, langPath);
					// Both asset folders are created up front so the file streams below can open
					// files inside them.
					toFile.mkdirs();
					toLang.mkdirs();
					File packMcmeta = new File(tabPack, "pack.mcmeta");
					File packLang = new File(toLang, "en_us.lang");
					ZipArchiveOutputStream zOut = new ZipArchiveOutputStream(zipPack);
					FileOutputStream metaOut = new FileOutputStream(packMcmeta);
					// The pack description comes from the paste, which sendPaste set to the
					// entity's name plus the pack name; it is inserted into the JSON text without
					// escaping.
					byte[] packMeta = ("{\"pack\":{\"pack_format\":3,\"description\":\"" + paste.get("description").getAsString() + "\"}}").getBytes(Charset.defaultCharset());
					metaOut.write(packMeta);
					metaOut.flush();
					metaOut.close();
					// The zip gets the same bytes written to disk; only pack.mcmeta sits at the
					// zip root.
					zOut.putArchiveEntry(new ZipArchiveEntry(packMcmeta, packMcmeta.getName()));
					zOut.write(packMeta);
					FileOutputStream langOut = new FileOutputStream(packLang);
					// The lang file starts with three fixed language lines, then gets one
					// "itemGroup.<name>=<name>" line per tab in the pack, using the editable tab
					// name for both sides.
					byte[] langHeader = "language.name=English\nlanguage.region=US\nlanguage.code=en_US\n".getBytes(Charset.defaultCharset());
					langOut.write(langHeader);
					for (TabEntry entry: this.packs.get(this.player).get(args[1])) {
						byte[] tabNames = ("\nitemGroup." + entry.getTabName() + "=" + entry.getTabName()).getBytes(Charset.defaultCharset());
						langOut.write(tabNames);
					}
					langOut.flush();
					langOut.close();
					// substring(1) drops the leading separator so entry names are relative, giving
					// for example "assets/mypack/lang/en_us.lang".
					zOut.putArchiveEntry(new ZipArchiveEntry(packLang, langPath.substring(1) + File.separatorChar + packLang.getName()));
					// The lang file is read back from disk because its content was written in
					// several chunks.
					zOut.write(Files.readAllBytes(packLang.toPath()));
					// Each section from the paste, such as tabinfo.json and each inventory file,
					// is written under the tabs folder and mirrored into the zip under the same
					// relative path.
					for(int i = 0; i < sections.size(); i++) {
						String fileName = sections.get(i).getAsJsonObject().get("name").getAsString();
						byte[] byteContent = sections.get(i).getAsJsonObject().get("contents").getAsString().getBytes(Charset.defaultCharset());
						try {
							File create = new File(toFile, fileName);
							FileOutputStream sectionOut = new FileOutputStream(create);
							sectionOut.write(byteContent);
							sectionOut.flush();
							sectionOut.close();
							zOut.putArchiveEntry(new ZipArchiveEntry(create, assetPath.substring(1) + File.separatorChar + create.getName()));
							zOut.write(byteContent);
						} catch (IOException e) {
							e.printStackTrace();
							// A failure on a name without ".json" is reported as an unset
							// inventory location, since set inv always appends ".json".
							if (!fileName.endsWith(".json"))
								sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "Inventory location was not set. Please set the inventory by running the command `" + ChatFormatting.BLUE + "/inbt set inv " + args[1] + " <inventory json name>" + ChatFormatting.GRAY + "`."));
							else 
								sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Unable to write to file " + ChatFormatting.BLUE + fileName + ChatFormatting.RED + "."));
							// On any section failure the zip is closed and both the zip and the
							// directory are deleted, then the loop stops so no partial pack is
							// kept.
							zOut.closeArchiveEntry();
							zOut.flush();
							zOut.close();
							References.Utils.deleteFile(zipPack);
							References.Utils.deleteFile(tabPack);
							break;
						}
					}
					zOut.closeArchiveEntry();
					zOut.flush();
					zOut.close();
					// save_zip and save_dir default to true; turning one off deletes that output
					// after a successful build.
					if (!ArtisansConfig.getConfig().get("pack_creator", "save_zip", true).getBoolean())
						References.Utils.deleteFile(zipPack);
					if (!ArtisansConfig.getConfig().get("pack_creator", "save_dir", true).getBoolean())
						References.Utils.deleteFile(tabPack);
				} catch (IOException e) {
					e.printStackTrace();
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Something went wrong when trying to generate pack files!"));
				} catch(NullPointerException e) {
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Pack " + ChatFormatting.BLUE + args[1] + ChatFormatting.RED + " has not been created yet!\n" + ChatFormatting.GOLD + "- " + ChatFormatting.RED + "Use `" + ChatFormatting.BLUE + "/inbt new pack " + args[1] + ChatFormatting.RED + "` to create a new pack!"));
				} catch (InvalidResponseException e) {
					e.printStackTrace();
				}
				break;
			case "clear":
				switch (args[1].toLowerCase()) {
				case "tab":
					if (this.playerContainsTab(args[2])) {
						try {
							// The tab is removed from the registry first, then the same object is
							// removed from every pack that still references it.
							TabEntry remove = this.tabs.get(this.player).remove(args[2]);
							// getOrDefault supplies an empty map when the entity has no packs, so
							// the loop simply does nothing.
							for (String pack: this.packs.getOrDefault(this.player, new HashMap<>()).keySet())
								if (this.packs.get(this.player).get(pack).contains(remove)) {
									this.packs.get(this.player).get(pack).remove(remove);
									sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "The tab " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + " was removed from the pack " + ChatFormatting.BLUE + pack + ChatFormatting.GRAY + "!"));
								}
							sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "The tab " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + " was removed from the tab registry!"));
						} catch(NullPointerException e) {
							sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Unable to remove the tab " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + "!"));
						}
					} else
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Cannot remove unexistant tab!"));
					break;
				case "pack":
					if (this.packExists(args[2])) {
						// Removing a pack leaves its tabs in the tab registry; a missing pack
						// produces no reply.
						this.packs.get(this.player).remove(args[2]);
						sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "The Pack " + ChatFormatting.BLUE + args[2] + ChatFormatting.GRAY + " has been deleted!"));
					} break;
				case "all":
					// Clears the outer maps, wiping the data of every entity, not only the
					// sender's.
					this.tabs.clear();
					this.packs.clear();
					sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "All tab and pack data has been wiped!"));
					break;
				default:
					sender.func_145747_a(new TextComponentString(ChatFormatting.BLUE + args[1] + ChatFormatting.GRAY + " does not match:\n" + ChatFormatting.DARK_GRAY + "----------------\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "tab\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "pack\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "all\n"));
				}
				break;
			case "help":
				TextComponentString helpMsg = new TextComponentString("");
				String helper;
				try {
					// With no second argument the help text defaults to page "1".
					helper = args[1];
				} catch (IndexOutOfBoundsException e) {
					helper = "1";
				}
				// A known subcommand name shows its full entry; any other text is treated as a
				// page number.
				if (commands.containsKey(helper)) {
					helpMsg.func_150258_a("\n" + ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Command Info: " + ChatFormatting.RESET + ChatFormatting.GRAY + helper + "\n" + ChatFormatting.BOLD + ChatFormatting.DARK_GRAY + "----------------------------------------");
					for (String line: commands.get(helper))
						helpMsg.func_150258_a("\n" + line);
				} else {
					List<String> cmd = new ArrayList<>();
					cmd.addAll(commands.keySet());
					try {
						// Integer division: with 11 help entries maxPage is 11 / 4 = 2.
						int maxPage = cmd.size() / 4;
						int page = Integer.parseInt(helper);
						// Page 0 and pages past maxPage are rejected through the same
						// NumberFormatException path as non-numeric input.
						if (page > maxPage || page == 0)
							throw new NumberFormatException();
						helpMsg.func_150258_a("\n" + ChatFormatting.BLUE + "" + ChatFormatting.BOLD + "Commands:" + ChatFormatting.RESET + ChatFormatting.GRAY + " page " + ChatFormatting.BLUE + "" + ChatFormatting.BOLD + page + ChatFormatting.RESET + ChatFormatting.GRAY + "/" + ChatFormatting.BLUE + "" + ChatFormatting.BOLD + (maxPage) + "\n" + ChatFormatting.BOLD + ChatFormatting.DARK_GRAY + "----------------------------------------\n");
						// Page p covers key indices (p - 1) * 4 up to p * 4 - 1, so page 1 prints
						// indices 0 to 3 and page 2 prints 4 to 7.
						for (int i = (page - 1) * 4; i < page * 4 && i < cmd.size(); i++)
							for (String line: commands.get(cmd.get(i)))
								helpMsg.func_150258_a("\n" + line);
					} catch(NumberFormatException e) {
						helpMsg = new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "Invalid page number!");	   
					}
				}
				sender.func_145747_a(helpMsg);
				break;
			default:
				sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.GRAY + "Woops!! Looks like you ran an invalid command!\n" + ChatFormatting.GOLD + "- " + ChatFormatting.GRAY + "Run `" + ChatFormatting.BLUE + "/inbt help" + ChatFormatting.GRAY + "` for extra assistance with Artisan's Tabs commands!"));
				break;
			}
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
			sender.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Invalid argument size given!"));
		}
	}
	
	private String getPaste(JsonObject pasteResponse) throws IOException {
		// The id field of the POST reply selects the paste; the GET URL is the API URL plus "/"
		// plus that id.
		String pasteID = pasteResponse.get("id").getAsString();
		URL pastee = new URL(ArtisansConfig.getApiUrl() + "/" + pasteID);
		HttpURLConnection connection = (HttpURLConnection) pastee.openConnection();
		connection.setRequestMethod("GET");					
		connection.setRequestProperty("User-Agent", "Artisan's Tabs/1.3.0.0");
		connection.setRequestProperty("Content-Type", "application/json");
		// Both requests send the same token header built by authToken.
		connection.setRequestProperty("X-Auth-Token", authToken());
		connection.setDoOutput(true);
		// Lines are joined with no separator; that is harmless for JSON, which the caller parses.
		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		String response = "";
		String line;
		while((line = reader.readLine()) != null)
			response += line;
		connection.disconnect();
		return response;
	}
	
	private static String authToken() {
		// A blank configured token is replaced by a fixed literal; otherwise the configured value
		// is used untrimmed.
		return ArtisansConfig.getAuthToken().trim().isEmpty() ? "YOUR_PASTE_EE_API_TOKEN" : ArtisansConfig.getAuthToken();
	}
	
	/**
	 * Returns null when the pack is missing or the connection fails; callers depend on that null
	 * to raise the NullPointerException they report as "not created".
	 */
	private JsonObject getPasteResponse(String packName) throws InvalidResponseException {
		if (packExists(packName)) {
			String response = "";
			try {
				response = sendPaste(packName);
				// sendPaste returns either the server reply or one of its own error strings, and
				// this parse decides which path follows.
				return new JsonParser().parse(response).getAsJsonObject();
			} catch (IOException e) {
				this.player.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Unable to connect to paste.ee servers!"));
				e.printStackTrace();
				return null;
			} catch(JsonParseException e) {
				// On a parse failure the raw text, which may be one of sendPaste's formatted
				// messages, is shown to the entity before the exception is thrown.
				this.player.func_145747_a(new TextComponentString(response));
				throw new InvalidResponseException();
			}
		} return null;
	}
	
	/**
	 * Builds the request body by hand as one JSON object whose sections array starts with
	 * tabinfo.json, whose contents is a JSON-escaped object keyed by tab id, followed by one
	 * section per distinct inventory name.
	 */
	private String sendPaste(String packName) throws IOException {
		if (packExists(packName) ) {
			// An empty pack returns a message instead of sending anything.
			if (!this.packs.get(this.player).get(packName).isEmpty()) {
				URL pastee = new URL(ArtisansConfig.getApiUrl());
				HttpURLConnection connection = (HttpURLConnection) pastee.openConnection();
				connection.setRequestMethod("POST");					
				connection.setRequestProperty("User-Agent", "Artisan's Tabs/1.3.0.0");
				connection.setRequestProperty("Content-Type", "application/json");
				connection.setRequestProperty("X-Auth-Token", authToken());
				connection.setDoOutput(true);
				// The output stream is opened here, but the body is only written after it passes
				// the JSON check below.
				OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
				Map<String, String> inventories = new HashMap<>();
				String body = "{\"description\":\"" + this.player.func_70005_c_() + "'s Tabpack: " + packName + "\",\"sections\":[{\"name\":\"tabinfo.json\",\"syntax\":\"json\",\"contents\":\"";
				// swapKeys gives a reverse map from TabEntry to tab id, so the tab id can be found
				// from the pack's entries.
				Map<TabEntry, String> keyTabs = References.Utils.swapKeys(this.tabs.get(this.player));
				body += "{";
				for (TabEntry entry: this.packs.get(this.player).get(packName)) {
					String tabID = keyTabs.get(entry);
					// Each section's contents are JSON escaped into a JSON string value
					String inv = "{\\n    \\\"Items\\\": [";
					for (String item: entry.getItems())
						inv += "\\n        \\\"" + item.replaceAll("[\"]", "\\\\\\\\\\\\\"") + "\\\",";
					// Drops the trailing comma left by the loop's last item.
					inv = inv.substring(0, inv.length() - 1);
					inv += "\\n    ]\\n}";
					System.out.println(inv);
					// Keyed by inventory name, so two tabs with the same inventory name produce
					// one section holding the last tab's items.
					inventories.put(entry.getInventory(), inv);
					// Each tab adds a tab_id object with name, inventory, icon, background,
					// iconmeta and both flags; string values are inserted without escaping.
					body += "\\n    \\\"" + tabID + "\\\": {\\n        \\\"tab_name\\\": \\\"" + entry.getTabName() + "\\\",\\n        \\\"tab_inv\\\": \\\"" + entry.getInventory() + "\\\",\\n        \\\"tab_icon\\\": \\\"" + entry.getTabIcon() + "\\\",\\n        \\\"tab_background\\\": \\\"" + entry.getBackgroundimage() + "\\\",\\n        \\\"iconmeta\\\": " + entry.getIconmeta() + ",\\n        \\\"searchable\\\": " + entry.isSearchable() + ",\\n        \\\"displayall\\\": " + entry.willDisplayAllItems() + "\\n    },";
				} body = body.substring(0, body.length() - 1);
				body += "\\n}\"}";
				if (!inventories.isEmpty()) {
					for (String jsonInvs: inventories.keySet()) {
						// Each inventory becomes a section named by the inventory file name, whose
						// contents is the escaped Items array built above.
						body += ",{\"name\":\"" + jsonInvs + "\",\"syntax\":\"json\",\"contents\":\"";
						body += inventories.get(jsonInvs) + "\"}";
					}
				} body += "]}";
				try {
					// The body is parsed only as a check; when it fails, the returned message
					// string later fails parsing in getPasteResponse.
					new JsonParser().parse(body);
				} catch(JsonParseException e) {
					return ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Invalid Json was attempted to be sent to paste.ee! Unable to view pack.";
				}
				writer.write(body);
				writer.flush();
				writer.close();
				System.out.println("JSON: " + body);
				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
				String response = "";
				String line;
				while((line = reader.readLine()) != null)
					response += line;
				connection.disconnect();
				return response;
			} else
				return ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "The Pack " + ChatFormatting.BLUE + ChatFormatting.BOLD + packName + ChatFormatting.RESET + ChatFormatting.RED + " is empty. Add tabs to it and try again!";
		} else
			return ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "No pack by the name of " + ChatFormatting.BLUE + ChatFormatting.BOLD + packName + ChatFormatting.RESET + ChatFormatting.RED + " has been made yet";
	}
	
	/**
	 * The NullPointerException catch covers a missing entity map or pack; a missing tab gives a
	 * null that contains simply reports as absent.
	 */
	private boolean packContainsTab(String packName, String tabName) {
		try {
			return this.packs.get(this.player).get(packName).contains(this.tabs.get(this.player).get(tabName));
		} catch (NullPointerException e) {
			return false;
		}
	}
	
	/**
	 * Returns false both when the pack is missing and when the entity has no pack map, because get
	 * on the outer map returns null for an unknown entity.
	 */
	private boolean packExists(String packName) {
		try {
			return this.packs.get(this.player).containsKey(packName);
		} catch (NullPointerException e) {
			return false;
		}
	}
	
	/**
	 * Same null handling as packExists, applied to the tab registry.
	 */
	private boolean playerContainsTab(String tabID) {
		try {
			return this.tabs.get(this.player).containsKey(tabID);
		} catch (NullPointerException e) {
			return false;
		}
	}

	/**
	 * Returns true only when the tab exists and the slot parses as an int; slot range checks are
	 * left to setItem.
	 */
	private boolean setInventoryValue(String tabID, String slot, String value) {
		try {
			if (playerContainsTab(tabID)) {
				this.tabs.get(this.player).get(tabID).setItem(Integer.parseInt(slot), value);
				return true;
			} else {
				player.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Tab id has not be created yet!"));
				return false;
			}
		} catch(NumberFormatException e) {
			player.func_145747_a(new TextComponentString(ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "[INBT]: " + ChatFormatting.RESET + ChatFormatting.RED + "Number type not found for slot number!"));
			return false;
		}
	}
	
	private String getNBTItemInHand() {
		// The NBT compound's text form is what gets stored in tab slots and sent in inventory
		// sections.
		return getItemInHand().serializeNBT().toString();
	}
	
	private ItemStack getItemInHand() {
		// Takes the first element from the iterable returned by func_184214_aD on the entity from
		// func_174793_f, and next throws if that iterable is empty.
		return player.func_174793_f().func_184214_aD().iterator().next();
	}
}
