package zed.artisanstabs.util;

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
			//TODO: Reload key for refreshing the tab list on the fly.
		}
	}
}
