/** Stand-in for Minecraft's DefaultedRegistry (intermediary class_7922): unknown ids give the default entry. */
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
    private final class_2960 defaultId;

    public class_7922(class_5321<? extends class_2378<T>> key, String defaultId) {
        super(key);
        this.defaultId = class_2960.parse(defaultId);
    }

    @Override public T get(class_2960 id) {
        T value = super.get(id);
        return value != null || id.equals(defaultId) ? value : super.get(defaultId);
    }

    @Override public class_2960 method_10221(T value) {
        class_2960 id = super.method_10221(value);
        return id == null ? defaultId : id;
    }
}
