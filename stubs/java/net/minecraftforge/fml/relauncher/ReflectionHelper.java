// Stand-in for Forge 1.11.2 (stubs/, see README): field lookup by any of several names.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ReflectionHelper {
    /** The first declared field of those names, made accessible. */
    public static Field findField(Class<?> type, String... names) {
        for (String name : names)
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // tries the next name
            }
        throw new RuntimeException("No field " + Arrays.toString(names) + " in " + type.getName());
    }
}
