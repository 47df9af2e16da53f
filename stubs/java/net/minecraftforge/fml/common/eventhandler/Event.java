// Stand-in for Forge 1.11.2 (stubs/, see README): the base of every event posted on the bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {}
