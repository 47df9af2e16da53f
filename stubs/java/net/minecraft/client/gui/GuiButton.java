// Stand-in for Minecraft 1.11.2 (stubs/, see README): a button of a screen.
package net.minecraft.client.gui;

public class GuiButton {
    public int field_146127_k;
    public String field_146126_j;

    public GuiButton(int id, int x, int y, String label) {
        field_146127_k = id;
        field_146126_j = label;
    }
}
