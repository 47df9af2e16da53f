// Stand-in for Minecraft 1.11.2 (stubs/, see README): a screen with buttons.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    protected List<GuiButton> field_146292_n = new ArrayList<>();

    /** Shown: takes the game, drops its buttons and inits again. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n)
            System.out.println("[draw] button " + button.field_146126_j);
    }

    protected void func_146284_a(GuiButton button) throws IOException {}

    /** The launcher's click on the button of that label; false when there is none. */
    public boolean click(String label) throws IOException {
        for (GuiButton button : new ArrayList<>(field_146292_n))
            if (button.field_146126_j.equals(label)) {
                func_146284_a(button);
                return true;
            }
        return false;
    }
}
