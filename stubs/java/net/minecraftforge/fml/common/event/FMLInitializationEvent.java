// Stand-in for Forge 1.11.2 (stubs/, see README): a loading event, handed to the mod's @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {}
