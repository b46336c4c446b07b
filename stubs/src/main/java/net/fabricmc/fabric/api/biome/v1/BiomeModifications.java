/** Stand-in for Fabric API's BiomeModifications: records the features and spawns added per biome selector. */
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    public record Feature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> key) {}
    public record Spawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroup, int maxGroup) {}

    private static final List<Feature> FEATURES = new ArrayList<>();
    private static final List<Spawn> SPAWNS = new ArrayList<>();

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> key) {
        // This only records the entry, and a caller must read it back through featuresFor; Fabric
        // API instead applies it to the matching biomes itself.
        FEATURES.add(new Feature(selector, step, key));
    }

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroup, int maxGroup) {
        SPAWNS.add(new Spawn(selector, group, type, weight, minGroup, maxGroup));
    }

    public static List<Feature> featuresFor(BiomeSelectionContext biome) {
        return FEATURES.stream().filter(f -> f.selector().test(biome)).toList();
    }

    public static List<Spawn> spawnsFor(BiomeSelectionContext biome, class_1311 group) {
        return SPAWNS.stream().filter(s -> s.group() == group && s.selector().test(biome)).toList();
    }
}
