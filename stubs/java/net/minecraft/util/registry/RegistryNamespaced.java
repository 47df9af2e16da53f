// Stand-in for Minecraft 1.11.2 (stubs/, see README): a registry of objects by name.
package net.minecraft.util.registry;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public class RegistryNamespaced<K, V> {
    private final BiMap<K, V> objects = HashBiMap.create();

    public V func_82594_a(K name) {
        return objects.get(name);
    }

    public K func_177774_c(V object) {
        return objects.inverse().get(object);
    }

    public void func_82595_a(K name, V object) {
        objects.put(name, object);
    }
}
