/** Stand-in for Minecraft's RegistryEntry (intermediary class_6880). */
package net.minecraft;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public interface class_6880<T> {
    T comp_349();

    default Optional<class_5321<T>> getKey() { return Optional.empty(); }

    default boolean isIn(class_6862<T> tag) { return false; }

    default boolean matchesKey(class_5321<T> key) { return getKey().map(key::equals).orElse(false); }

    static <T> class_6880<T> of(T value) { return () -> value; }

    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;
        private final Set<class_6862<T>> tags = new HashSet<>();

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override public T comp_349() { return value; }
        public class_5321<T> registryKey() { return key; }
        @Override public Optional<class_5321<T>> getKey() { return Optional.of(key); }
        @Override public boolean isIn(class_6862<T> tag) { return tags.contains(tag); }
        public void addTag(class_6862<T> tag) { tags.add(tag); }
        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
