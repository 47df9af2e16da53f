package zed.artisanstabs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.main.Main;

/** Loads the mod through the launcher's own loading code and plays typed lines, as a user does. */
public class TestGame {
	public static Main start(File gameDir) throws Exception {
		return new Main(gameDir, ModRegistry.class.getName());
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
}
