// Stand-in for Forge 1.11.2 (stubs/, see README): the event bus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventBus {
    private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

    /** Takes the object's public @SubscribeEvent methods. */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class))
                listeners.add(new SimpleEntry<>(target, method));
    }

    /** Calls each listener whose parameter type fits the event; nothing is cancelled here. */
    public boolean post(Event event) {
        for (Map.Entry<Object, Method> listener : new ArrayList<>(listeners))
            if (listener.getValue().getParameterTypes()[0].isInstance(event))
                try {
                    listener.getValue().invoke(listener.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause());
                }
        return false;
    }
}
