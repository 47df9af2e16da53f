// Stand-in for Forge 1.11.2 (stubs/, see README): the registered key bindings.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    private static final List<KeyBinding> KEYS = new ArrayList<>();

    public static void registerKeyBinding(KeyBinding key) {
        KEYS.add(key);
    }

    public static List<KeyBinding> keys() {
        return KEYS;
    }
}
