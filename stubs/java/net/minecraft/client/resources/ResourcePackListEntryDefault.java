// Stand-in for Minecraft 1.11.2 (stubs/, see README): the resource pack screen's entry of the game's own resources.
package net.minecraft.client.resources;

import net.minecraft.client.gui.GuiScreenResourcePacks;

public class ResourcePackListEntryDefault extends ResourcePackListEntry {
    public ResourcePackListEntryDefault(GuiScreenResourcePacks screen) {}

    public String name() {
        return "Default";
    }
}
