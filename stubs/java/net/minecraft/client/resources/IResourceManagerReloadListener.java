// Stand-in for Minecraft 1.11.2 (stubs/, see README): told of each resource reload.
package net.minecraft.client.resources;

public interface IResourceManagerReloadListener {
    void func_110549_a(IResourceManager resourceManager);
}
