// Stand-in for Forge 1.11.2 (stubs/, see README): an entry or category of a config screen.
package net.minecraftforge.fml.client.config;

import java.util.List;

public interface IConfigElement {
    String getName();

    boolean isProperty();

    List<IConfigElement> getChildElements();

    Object get();

    void set(Object value);
}
