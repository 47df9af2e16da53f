// Stand-in for Forge 1.11.2 (stubs/, see README): the side code runs on.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
