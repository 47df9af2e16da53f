// Stand-in for Forge 1.11.2 (stubs/, see README): input events.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
    /** Posted after a key is pressed. */
    public static class KeyInputEvent extends InputEvent {}
}
