/*
 * Holds one client key binding, which must be registered through initKeys before the game reports
 * presses of it.
 */
package zed.artisanstabs.util;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBinds {
	
	public static KeyBinding key = new KeyBinding("Reload tabs", 196, "Artisan's Tabs");
	
	public static void initKeys()
	{
		ClientRegistry.registerKeyBinding(key);
	}	
}
