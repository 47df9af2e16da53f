package zed.artisanstabs.util;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class KeyHandler {
	
	/**
	 * Runs only after an instance is registered on the event bus.
	 */
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event)
	{
		if(KeyBinds.key.func_151468_f())
		{
			// Refreshing resources calls every reload listener, ResourcePackMenu's too, which rebuilds the tabs.
			Minecraft.func_71410_x().func_110436_a();
		}
	}
}
