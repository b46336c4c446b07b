/** Stand-in for Minecraft's DataTracker (intermediary class_2945): an entity's tracked values by key. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class class_2945 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final class_1297 entity;
    private final Map<class_2940<?>, Object> entries;

    private class_2945(class_1297 entity, Map<class_2940<?>, Object> entries) {
        this.entity = entity;
        this.entries = entries;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        // One global counter numbers keys here; Minecraft numbers them per entity class hierarchy.
        return new class_2940<>(NEXT_ID.getAndIncrement(), handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!entries.containsKey(key)) throw new IllegalArgumentException("Could not find key " + key + " for " + entity);
        return (T) entries.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!entries.containsKey(key)) throw new IllegalArgumentException("Could not find key " + key + " for " + entity);
        // Minecraft stores the value only when it differs and then notifies the entity; this stub
        // always stores the copy.
        entries.put(key, key.handler().copy(value));
    }

    public static class class_9222 {
        private final class_1297 entity;
        private final Map<class_2940<?>, Object> entries = new HashMap<>();

        public class_9222(class_1297 entity) { this.entity = entity; }

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            if (entries.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key);
            entries.put(key, value);
            return this;
        }

        public class_2945 build() { return new class_2945(entity, entries); }
    }
}
