/** Stand-in for Minecraft's LazyEntityReference (intermediary class_10583): an entity's UUID, resolved in a world on use. */
package net.minecraft;

import java.util.UUID;

public final class class_10583<T extends class_10599> {
    private final UUID uuid;

    public class_10583(UUID uuid) { this.uuid = uuid; }

    public static <T extends class_10599> class_10583<T> method_73299(T entity) { return new class_10583<>(entity.method_5667()); }

    public T resolve(class_1937 world, Class<? extends T> type) {
        class_1297 e = world.method_66347(uuid);
        return type.isInstance(e) && !e.method_31481() ? type.cast(e) : null;
    }

    public static <T extends class_10599> T resolve(class_10583<T> ref, class_1937 world, Class<? extends T> type) {
        return ref == null ? null : ref.resolve(world, type);
    }

    /**
     * Reads the UUID as a string and gives null if it is absent, empty or malformed; Minecraft
     * saves this reference through its UUID codec as four ints.
     */
    public static <T extends class_10599> class_10583<T> method_66260(class_11368 view, String key, class_1937 world) {
        String s = view.method_71428(key, "");
        if (s.isEmpty()) return null;
        try {
            return new class_10583<>(UUID.fromString(s));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static void method_71612(class_10583<?> ref, class_11372 view, String key) {
        if (ref != null) view.method_71469(key, ref.uuid.toString());
    }

    @Override public boolean equals(Object o) { return o instanceof class_10583<?> r && r.uuid.equals(uuid); }
    @Override public int hashCode() { return uuid.hashCode(); }
    @Override public String toString() { return "LazyEntityReference[" + uuid + "]"; }
}
