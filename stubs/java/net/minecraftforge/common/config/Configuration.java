// Stand-in for Forge 1.11.2 (stubs/, see README): a config file in Forge's .cfg layout.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    /** Reads the file if it is there: "# comment", "category {", "S:key=value" or "B:key=true", "}". */
    public Configuration(File file) {
        this.file = file;
        if (!file.isFile())
            return;
        try {
            ConfigCategory category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                int equals = line.indexOf('=');
                // Reads only flat categories of single values; Forge's parser also takes nested
                // categories, quoted names and lists between < and >.
                if (line.endsWith("{"))
                    category = getCategory(line.substring(0, line.length() - 1).trim());
                else if (line.equals("}"))
                    category = null;
                else if (category != null && !line.startsWith("#") && line.indexOf(':') == 1 && equals > 2)
                    category.put(line.substring(2, equals), new Property(line.substring(2, equals), line.substring(equals + 1), line.charAt(0)));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public ConfigCategory getCategory(String name) {
        return categories.computeIfAbsent(name, ConfigCategory::new);
    }

    public Property get(String category, String key, String defaultValue) {
        return get(category, key, defaultValue, 'S');
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, String.valueOf(defaultValue), 'B');
    }

    /** The stored property, added with its default when absent. */
    private Property get(String category, String key, String defaultValue, char type) {
        Property property = getCategory(category).get(key);
        if (property == null) {
            property = new Property(key, defaultValue, type);
            property.changed = true;
            getCategory(category).put(key, property);
        }
        return property;
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        Property property = get(category, name, defaultValue);
        property.comment = comment + " [default: " + defaultValue + "]";
        return property.getString();
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Property property = get(category, name, defaultValue);
        property.comment = comment + " [default: " + defaultValue + "]";
        return property.getBoolean();
    }

    public boolean hasChanged() {
        for (ConfigCategory category : categories.values())
            for (Property property : category.values())
                if (property.changed)
                    return true;
        return false;
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("# Configuration file");
            for (ConfigCategory category : categories.values()) {
                out.println();
                out.println(category.getName() + " {");
                for (Property property : category.values()) {
                    if (property.comment != null)
                        for (String line : property.comment.split("\n"))
                            out.println("    # " + line);
                    // Writes the name unquoted, where Forge quotes names holding characters
                    // outside its allowed set.
                    out.println("    " + property.type + ":" + property.name + "=" + property.value);
                    property.changed = false;
                }
                out.println("}");
            }
        } catch (IOException e) {
            // A failed save throws here; Forge logs the error instead.
            throw new RuntimeException(e);
        }
    }
}
