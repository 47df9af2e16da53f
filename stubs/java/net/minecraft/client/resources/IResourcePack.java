// Stand-in for Minecraft 1.11.2 (stubs/, see README): a resource pack.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IResourcePack {
    /** FileNotFoundException when the pack does not have it. */
    InputStream func_110590_a(ResourceLocation location) throws IOException;

    /** The folders under its assets/. */
    Set<String> func_110587_b();
}
