// Stand-in for Forge 1.11.2 (stubs/, see README): one config value, of type S (string) or B (boolean).
package net.minecraftforge.common.config;

public class Property {
    final String name;
    final char type;
    String value, comment;
    boolean changed;

    Property(String name, String value, char type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getString() {
        return value;
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value);
    }

    public void set(String value) {
        changed |= !value.equals(this.value);
        this.value = value;
    }
}
