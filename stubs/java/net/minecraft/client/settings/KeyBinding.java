// Stand-in for Minecraft 1.11.2 (stubs/, see README): a key binding.
package net.minecraft.client.settings;

public class KeyBinding {
    private final String description;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
    }

    /** True once per press. */
    public boolean func_151468_f() {
        if (pressTime == 0)
            return false;
        pressTime--;
        return true;
    }

    public String func_151464_g() {
        return description;
    }

    /** The launcher's key press. */
    public void press() {
        pressTime++;
    }
}
