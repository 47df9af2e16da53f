// Stand-in for Forge 1.11.2 (stubs/, see README): a category of a config file.
package net.minecraftforge.common.config;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory {
    private final String name;
    /**
     * Keeps insertion order; Forge holds a category's properties in a TreeMap, sorted by key.
     */
    private final Map<String, Property> properties = new LinkedHashMap<>();

    ConfigCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Property get(String key) {
        return properties.get(key);
    }

    public void put(String key, Property property) {
        properties.put(key, property);
    }

    public Collection<Property> values() {
        return properties.values();
    }
}
