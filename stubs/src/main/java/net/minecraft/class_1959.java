/** Stand-in for Minecraft's Biome (intermediary class_1959): a biome by key, carrying its vanilla tags. */
package net.minecraft;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class class_1959 {
    private static final Map<class_5321<class_1959>, class_1959> BIOMES = new ConcurrentHashMap<>();
    private final class_5321<class_1959> key;
    private final Set<class_6862<class_1959>> tags;

    private class_1959(class_5321<class_1959> key) {
        this.key = key;
        this.tags = class_6908.tagsOf(key);
    }

    /**
     * Biomes are interned per key here and carry their own tags; in Minecraft, biomes come from a
     * registry and their tags sit on registry entries.
     */
    public static class_1959 of(class_5321<class_1959> key) { return BIOMES.computeIfAbsent(key, class_1959::new); }

    public class_5321<class_1959> getKey() { return key; }
    public boolean isIn(class_6862<class_1959> tag) { return tags.contains(tag); }
    public boolean isOverworld() { return tags.contains(class_6908.IS_OVERWORLD); }
    @Override public String toString() { return "Biome{" + key.method_29177() + "}"; }
}
