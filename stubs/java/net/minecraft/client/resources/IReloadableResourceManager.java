// Stand-in for Minecraft 1.11.2 (stubs/, see README): a resource manager that reloads.
package net.minecraft.client.resources;

public interface IReloadableResourceManager extends IResourceManager {
    void func_110542_a(IResourceManagerReloadListener listener);
}
