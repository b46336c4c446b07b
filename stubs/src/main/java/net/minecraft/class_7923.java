/** Stand-in for Minecraft's Registries (intermediary class_7923): the static registries. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_7923 {
    private class_7923() {}

    /**
     * This map holds only the registries added below, while the game's registries class registers
     * every built-in registry.
     */
    private static final Map<class_2960, class_2378<?>> ALL = new LinkedHashMap<>();

    public static final class_7922<class_2248> field_41175 = add(new class_7922<>(class_7924.field_41254, "air"));
    public static final class_7922<class_1792> field_41178 = add(new class_7922<>(class_7924.field_41197, "air"));
    public static final class_7922<class_1299<?>> field_41177 = add(new class_7922<>(class_7924.field_41266, "pig"));
    public static final class_2378<class_1291> field_41174 = add(new class_2378<>(class_7924.STATUS_EFFECT));
    public static final class_2378<class_3414> field_41172 = add(new class_2378<>(class_7924.SOUND_EVENT));
    public static final class_2378<class_3031<?>> field_41144 = add(new class_2378<>(class_7924.FEATURE));
    public static final class_2378<class_1761> field_44687 = add(new class_2378<>(class_7924.field_44688));

    private static <R extends class_2378<?>> R add(R registry) {
        ALL.put(registry.getKey().method_29177(), registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> get(class_5321<? extends class_2378<? extends T>> key) {
        return (class_2378<T>) ALL.get(key.method_29177());
    }
}
