// Stand-in for Forge 1.11.2 (stubs/, see README): chat text hooks.
package net.minecraftforge.common;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class ForgeHooks {
    /** A component of the text; the game would make its links clickable. */
    public static ITextComponent newChatWithLinks(String text) {
        return new TextComponentString(text);
    }
}
