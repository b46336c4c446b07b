/** Stand-in for Minecraft's EnumProperty (intermediary class_2754). */
package net.minecraft;

import java.util.List;
import java.util.Locale;

public final class class_2754<T extends Enum<T>> extends class_2769<T> {
    private final List<T> values;

    private class_2754(String name, Class<T> type, List<T> values) {
        super(name, type);
        this.values = List.copyOf(values);
    }

    public static <T extends Enum<T>> class_2754<T> of(String name, Class<T> type, List<T> values) { return new class_2754<>(name, type, values); }

    @Override public List<T> getValues() { return values; }

    /**
     * Minecraft names every value by its own string id; this stub does so only for class_2350 and
     * lowercases other constant names.
     */
    @Override public String name(T value) { return value instanceof class_2350 d ? d.asString() : value.name().toLowerCase(Locale.ROOT); }
}
