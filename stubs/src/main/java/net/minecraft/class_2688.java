/** Stand-in for Minecraft's State (intermediary class_2688): an owner with one value per property. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> entries;
    Map<Map<class_2769<?>, Comparable<?>>, S> table;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.owner = owner;
        this.entries = entries;
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return property.getType().cast(value);
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!entries.containsKey(property))
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        Map<class_2769<?>, Comparable<?>> wanted = new LinkedHashMap<>(entries);
        wanted.put(property, value);
        S state = table.get(wanted);
        if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        return state;
    }

    @Override public String toString() {
        return owner + (entries.isEmpty() ? "" : entries.entrySet().stream()
                .map(e -> e.getKey().getName() + "=" + e.getKey().nameOf(e.getValue())).collect(Collectors.joining(",", "[", "]")));
    }
}
