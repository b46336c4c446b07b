/** Stand-in for Minecraft's Property (intermediary class_2769): a named state property and its allowed values. */
package net.minecraft;

import java.util.List;

/**
 * Minecraft's properties are equal by type and name; these use identity.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected class_2769(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public String getName() { return name; }
    public Class<T> getType() { return type; }
    public abstract List<T> getValues();
    public abstract String name(T value);

    String nameOf(Object value) { return name(type.cast(value)); }

    @Override public String toString() { return getClass().getSimpleName() + "{name=" + name + ", values=" + getValues() + "}"; }
}
