// Stand-in for Minecraft 1.11.2 (stubs/, see README): the game modes.
package net.minecraft.world;

public enum GameType {
    SURVIVAL, CREATIVE
}
