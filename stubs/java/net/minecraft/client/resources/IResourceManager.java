// Stand-in for Minecraft 1.11.2 (stubs/, see README): the resource manager.
package net.minecraft.client.resources;

import java.io.IOException;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    Set<String> func_135055_a();

    /** FileNotFoundException when no selected pack has it. */
    IResource func_110536_a(ResourceLocation location) throws IOException;
}
