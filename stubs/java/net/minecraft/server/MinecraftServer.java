// Stand-in for Minecraft 1.11.2 (stubs/, see README): the server, holding the commands and running typed command lines.
package net.minecraft.server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

public class MinecraftServer {
    private final Map<String, ICommand> commands = new HashMap<>();

    public void registerCommand(ICommand command) {
        commands.put(command.func_71517_b(), command);
    }

    /** Runs "/name args…" as the sender; what the command throws becomes a chat line, as in the game. */
    public void executeCommand(ICommandSender sender, String line) {
        String[] words = line.substring(1).split(" ");
        ICommand command = commands.get(words[0]);
        try {
            if (command == null)
                throw new CommandException("Unknown command. Try /help for a list of commands");
            command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentString("\u00a7c" + e.getMessage()));
        } catch (Throwable e) {
            e.printStackTrace();
            sender.func_145747_a(new TextComponentString("\u00a7cAn unknown error occurred while attempting to perform this command"));
        }
    }
}
