// Stand-in for Minecraft 1.11.2 (stubs/, see README): an entry of the resource pack screen's lists.
package net.minecraft.client.resources;

public abstract class ResourcePackListEntry {
    public abstract String name();
}
