package zed.artisanstabs;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraft.client.main.Main;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Loads the mod through the launcher's own loading code and plays typed lines, as a user does. */
public class TestGame {
	public static Main start(File gameDir) throws Exception {
		return new Main(gameDir, ModRegistry.class.getName());
	}

	public static void play(Main game, String... lines) throws Exception {
		for (String line : lines)
			game.run(line);
	}

	/** Plays the line and returns the chat it brought, one line a message. */
	public static String say(Main game, String line) throws Exception {
		int before = game.player.chat.size();
		game.run(line);
		return String.join("\n", game.player.chat.subList(before, game.player.chat.size()));
	}

	public static void write(File file, String text) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	public static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/** Plays the line and returns what it printed. */
	public static String printed(Main game, String line) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			game.run(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	/** A folder pack of one domain: its tabinfo.json, and inv.json holding the items. */
	public static File pack(File folder, String domain, String tabinfo, String... items) throws IOException {
		write(new File(folder, "assets/" + domain + "/tabs/tabinfo.json"), tabinfo);
		write(new File(folder, "assets/" + domain + "/tabs/inv.json"), "{\"Items\": " + new Gson().toJson(items) + "}");
		return folder;
	}

	public static void zip(File folder, File zip) throws IOException {
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)); Stream<Path> files = Files.walk(folder.toPath())) {
			for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				out.putNextEntry(new ZipEntry(folder.toPath().relativize(file).toString().replace(File.separatorChar, '/')));
				out.write(Files.readAllBytes(file));
			}
		}
	}

	/** Each tab past the game's 12: label, background, icon, search bar and the names of its items. */
	public static List<String> modTabs() {
		List<String> tabs = new ArrayList<>();
		for (int i = 12; i < CreativeTabs.field_78032_a.length; i++) {
			CreativeTabs tab = CreativeTabs.field_78032_a[i];
			NonNullList<ItemStack> items = NonNullList.func_191196_a();
			tab.func_78018_a(items);
			List<String> names = new ArrayList<>();
			for (ItemStack item : items)
				names.add(item.func_82833_r());
			tabs.add(tab.func_78013_b() + " " + tab.func_78015_f() + " " + tab.func_151244_d().serializeNBT() + " " + tab.hasSearchBar() + " " + names);
		}
		tabs.sort(null);
		return tabs;
	}
}
