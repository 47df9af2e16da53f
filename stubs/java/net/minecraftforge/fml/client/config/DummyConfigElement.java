// Stand-in for Forge 1.11.2 (stubs/, see README): a config screen element not backed by a config file.
package net.minecraftforge.fml.client.config;

import java.util.List;

public class DummyConfigElement implements IConfigElement {
    private final String name;
    private final List<IConfigElement> children;

    DummyConfigElement(String name, List<IConfigElement> children) {
        this.name = name;
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public boolean isProperty() {
        return false;
    }

    public List<IConfigElement> getChildElements() {
        return children;
    }

    public Object get() {
        return null;
    }

    public void set(Object value) {}

    /** A named category holding the given elements. */
    public static class DummyCategoryElement extends DummyConfigElement {
        public DummyCategoryElement(String name, String langKey, List<IConfigElement> childElements) {
            super(name, childElements);
        }
    }
}
