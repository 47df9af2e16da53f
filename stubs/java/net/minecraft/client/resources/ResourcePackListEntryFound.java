// Stand-in for Minecraft 1.11.2 (stubs/, see README): the resource pack screen's entry of a pack in the folder.
package net.minecraft.client.resources;

import net.minecraft.client.gui.GuiScreenResourcePacks;

public class ResourcePackListEntryFound extends ResourcePackListEntry {
    private final ResourcePackRepository.Entry entry;

    public ResourcePackListEntryFound(GuiScreenResourcePacks screen, ResourcePackRepository.Entry entry) {
        this.entry = entry;
    }

    public ResourcePackRepository.Entry func_148318_i() {
        return entry;
    }

    public String name() {
        return entry.func_110515_d();
    }
}
