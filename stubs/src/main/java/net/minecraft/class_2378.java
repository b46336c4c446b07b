/** Stand-in for Minecraft's Registry (intermediary class_2378): ids and keys mapped to entries both ways. */
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

/**
 * A concrete class here; in Minecraft, Registry is an interface.
 */
public class class_2378<T> implements class_7225.class_7226<T>, Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Function<class_2960, T> loader;

    public class_2378(class_5321<? extends class_2378<T>> key) { this(key, null); }

    public class_2378(class_5321<? extends class_2378<T>> key, Function<class_2960, T> loader) {
        this.key = key;
        this.loader = loader;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key.method_29177(), entry);
        return entry;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return registry.add(id, entry);
    }

    public class_6880.class_6883<T> add(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.method_29177());
        if (byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + key.method_29177());
        class_6880.class_6883<T> ref = new class_6880.class_6883<>(class_5321.method_29179(key, id), value);
        byId.put(id, ref);
        byValue.put(value, ref);
        return ref;
    }

    @Override public class_5321<? extends class_2378<T>> getKey() { return key; }

    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> ref = byValue.get(value);
        return ref == null ? null : ref.registryKey().method_29177();
    }

    public Optional<class_6880.class_6883<T>> getEntry(class_2960 id) {
        class_6880.class_6883<T> ref = byId.get(id);
        // A miss may create and register an entry through the loader; Minecraft registries never
        // add entries on lookup and reject additions once frozen.
        if (ref == null && loader != null) {
            T loaded = loader.apply(id);
            if (loaded != null) ref = add(id, loaded);
        }
        return Optional.ofNullable(ref);
    }

    public Optional<class_6880.class_6883<T>> getEntry(T value) { return Optional.ofNullable(byValue.get(value)); }

    @Override public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
        return key.getRegistry().equals(this.key.method_29177()) ? getEntry(key.method_29177()) : Optional.empty();
    }

    public T get(class_2960 id) { return getEntry(id).map(class_6880.class_6883::comp_349).orElse(null); }

    public Set<class_2960> getIds() { return java.util.Collections.unmodifiableSet(byId.keySet()); }

    public int size() { return byId.size(); }

    @Override public Iterator<T> iterator() { return byId.values().stream().map(class_6880.class_6883::comp_349).iterator(); }

    @Override public String toString() { return "Registry[" + key.method_29177() + "]"; }
}
