// Stand-in for Minecraft 1.11.2 (stubs/, see README): the base of commands.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {}
