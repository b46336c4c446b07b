/** Stand-in for Minecraft's BiomeTags (intermediary class_6908), with the vanilla members of each tag. */
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class class_6908 {
    private class_6908() {}

    /**
     * Tag members are fixed in code here, so data packs cannot change them. The game reads each
     * biome tag's members from data pack tag files.
     */
    private static final Map<class_6862<class_1959>, List<class_5321<class_1959>>> MEMBERS = new HashMap<>();

    public static final class_6862<class_1959> IS_OVERWORLD = of("is_overworld", class_1972.field_9451, class_1972.field_9455,
            class_1972.field_35117, class_1972.field_9453, class_1972.DESERT, class_1972.SWAMP, class_1972.FOREST, class_1972.FLOWER_FOREST,
            class_1972.BIRCH_FOREST, class_1972.DARK_FOREST, class_1972.TAIGA, class_1972.field_9454, class_1972.field_35119,
            class_1972.field_35113, class_1972.SAVANNA, class_1972.field_35116, class_1972.field_35111, class_1972.field_35120,
            class_1972.JUNGLE, class_1972.SPARSE_JUNGLE, class_1972.BAMBOO_JUNGLE, class_1972.BADLANDS, class_1972.ERODED_BADLANDS,
            class_1972.WOODED_BADLANDS, class_1972.field_34470, class_1972.field_42720, class_1972.field_34471, class_1972.field_34472,
            class_1972.field_35115, class_1972.field_34474, class_1972.field_34475, class_1972.RIVER, class_1972.BEACH,
            class_1972.field_9478, class_1972.OCEAN);
    public static final class_6862<class_1959> field_36517 = of("is_forest", class_1972.FOREST, class_1972.FLOWER_FOREST,
            class_1972.BIRCH_FOREST, class_1972.DARK_FOREST, class_1972.field_34471);
    public static final class_6862<class_1959> field_36515 = of("is_taiga", class_1972.TAIGA, class_1972.field_9454,
            class_1972.field_35119, class_1972.field_35113);
    public static final class_6862<class_1959> field_36516 = of("is_jungle", class_1972.JUNGLE, class_1972.SPARSE_JUNGLE, class_1972.BAMBOO_JUNGLE);
    public static final class_6862<class_1959> field_36513 = of("is_badlands", class_1972.BADLANDS, class_1972.ERODED_BADLANDS, class_1972.WOODED_BADLANDS);
    public static final class_6862<class_1959> field_36512 = of("is_mountain", class_1972.field_34470, class_1972.field_42720,
            class_1972.field_34471, class_1972.field_34472, class_1972.field_35115, class_1972.field_34474, class_1972.field_34475);
    public static final class_6862<class_1959> field_41756 = of("spawns_snow_foxes", class_1972.field_35117, class_1972.field_9453,
            class_1972.field_9454, class_1972.field_9478, class_1972.field_34471, class_1972.field_34472, class_1972.field_35115,
            class_1972.field_34474);
    public static final class_6862<class_1959> field_36499 = of("has_structure/village_snowy", class_1972.field_35117);

    @SafeVarargs
    private static class_6862<class_1959> of(String id, class_5321<class_1959>... members) {
        class_6862<class_1959> tag = class_6862.of(class_7924.BIOME, class_2960.method_60655("minecraft", id));
        MEMBERS.put(tag, List.of(members));
        return tag;
    }

    public static Set<class_6862<class_1959>> tagsOf(class_5321<class_1959> biome) {
        return MEMBERS.entrySet().stream().filter(e -> e.getValue().contains(biome)).map(Map.Entry::getKey).collect(Collectors.toSet());
    }
}
