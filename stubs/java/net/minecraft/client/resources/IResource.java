// Stand-in for Minecraft 1.11.2 (stubs/, see README): a resource got from the resource manager.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {
    InputStream func_110527_b();
}
