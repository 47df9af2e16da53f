// Stand-in for Forge 1.11.2 (stubs/, see README): the config screen's element of a category or of a property.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {
    private final ConfigCategory category;
    private final Property property;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
        this.property = null;
    }

    public ConfigElement(Property property) {
        this.category = null;
        this.property = property;
    }

    public String getName() {
        return isProperty() ? property.getName() : category.getName();
    }

    public boolean isProperty() {
        return property != null;
    }

    /** One element a property of the category. */
    public List<IConfigElement> getChildElements() {
        List<IConfigElement> children = new ArrayList<>();
        if (!isProperty())
            for (Property child : category.values())
                children.add(new ConfigElement(child));
        return children;
    }

    public Object get() {
        return isProperty() ? property.getString() : null;
    }

    public void set(Object value) {
        property.set(value.toString());
    }
}
