// Stand-in for Minecraft 1.11.2 (stubs/, see README): the resource manager over the selected packs.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IReloadableResourceManager {
    private final List<IResourceManagerReloadListener> listeners = new ArrayList<>();
    /** Topmost first. */
    private List<IResourcePack> packs = new ArrayList<>();

    /** "minecraft", the game's own (empty here), and the domains of the selected packs. */
    public Set<String> func_135055_a() {
        Set<String> domains = new LinkedHashSet<>();
        domains.add("minecraft");
        for (IResourcePack pack : packs)
            domains.addAll(pack.func_110587_b());
        return domains;
    }

    /** From the topmost selected pack that has it. */
    public IResource func_110536_a(ResourceLocation location) throws IOException {
        for (IResourcePack pack : packs)
            try {
                InputStream stream = pack.func_110590_a(location);
                return () -> stream;
            } catch (FileNotFoundException e) {
                // the next pack down may have it
            }
        throw new FileNotFoundException(location.toString());
    }

    /** Registers the listener and, as the game does, calls it at once. */
    public void func_110542_a(IResourceManagerReloadListener listener) {
        listeners.add(listener);
        listener.func_110549_a(this);
    }

    /** Takes the packs, topmost first, and calls every reload listener. */
    public void func_110541_a(List<IResourcePack> selected) {
        packs = selected;
        for (IResourceManagerReloadListener listener : new ArrayList<>(listeners))
            listener.func_110549_a(this);
    }
}
