// Stand-in for Minecraft 1.11.2 (stubs/, see README): a command's failure, shown in chat.
package net.minecraft.command;

@SuppressWarnings("serial")
public class CommandException extends Exception {
    public CommandException(String message, Object... args) {
        super(String.format(message, args));
    }
}
