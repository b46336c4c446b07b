/** Stand-in for Minecraft's StatType (intermediary class_3448): one cached stat per value. */
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public final class class_3448<T> {
    private final class_2378<T> registry;
    private final String name;
    private final Map<T, class_3445<T>> stats = new IdentityHashMap<>();

    public class_3448(class_2378<T> registry, String name) {
        this.registry = registry;
        this.name = name;
    }

    public class_3445<T> method_14956(T value) { return stats.computeIfAbsent(value, v -> new class_3445<>(this, v)); }

    public class_2378<T> getRegistry() { return registry; }
    public String getName() { return name; }
}
