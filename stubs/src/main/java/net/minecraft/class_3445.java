/** Stand-in for Minecraft's Stat (intermediary class_3445): one statistic, a type and a value. */
package net.minecraft;

public final class class_3445<T> {
    private final class_3448<T> type;
    private final T value;

    class_3445(class_3448<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public class_3448<T> getType() { return type; }
    public T getValue() { return value; }

    public String getName() {
        class_2960 id = type.getRegistry().method_10221(value);
        return type.getName() + ":" + (id == null ? String.valueOf(value) : id.method_12836() + "." + id.method_12832());
    }

    @Override public String toString() { return getName(); }
}
