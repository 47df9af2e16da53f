// Stand-in for Minecraft 1.11.2 (stubs/, see README): drawing; the stand-in prints what it draws.
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        System.out.println("[draw] rectangle " + left + "," + top + " to " + right + "," + bottom + " color " + color);
    }
}
