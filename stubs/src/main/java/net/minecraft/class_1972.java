/** Stand-in for Minecraft's BiomeKeys (intermediary class_1972). */
package net.minecraft;

/**
 * Only some vanilla overworld biome keys are defined here; Minecraft's BiomeKeys also has ocean
 * variants, cave biomes and the Nether and End biomes.
 */
public final class class_1972 {
    private class_1972() {}

    public static final class_5321<class_1959> field_9451 = of("plains");
    public static final class_5321<class_1959> field_9455 = of("sunflower_plains");
    public static final class_5321<class_1959> field_35117 = of("snowy_plains");
    public static final class_5321<class_1959> field_9453 = of("ice_spikes");
    public static final class_5321<class_1959> DESERT = of("desert");
    public static final class_5321<class_1959> SWAMP = of("swamp");
    public static final class_5321<class_1959> FOREST = of("forest");
    public static final class_5321<class_1959> FLOWER_FOREST = of("flower_forest");
    public static final class_5321<class_1959> BIRCH_FOREST = of("birch_forest");
    public static final class_5321<class_1959> DARK_FOREST = of("dark_forest");
    public static final class_5321<class_1959> TAIGA = of("taiga");
    public static final class_5321<class_1959> field_9454 = of("snowy_taiga");
    public static final class_5321<class_1959> field_35119 = of("old_growth_pine_taiga");
    public static final class_5321<class_1959> field_35113 = of("old_growth_spruce_taiga");
    public static final class_5321<class_1959> SAVANNA = of("savanna");
    public static final class_5321<class_1959> field_35116 = of("windswept_hills");
    public static final class_5321<class_1959> field_35111 = of("windswept_gravelly_hills");
    public static final class_5321<class_1959> field_35120 = of("windswept_forest");
    public static final class_5321<class_1959> JUNGLE = of("jungle");
    public static final class_5321<class_1959> SPARSE_JUNGLE = of("sparse_jungle");
    public static final class_5321<class_1959> BAMBOO_JUNGLE = of("bamboo_jungle");
    public static final class_5321<class_1959> BADLANDS = of("badlands");
    public static final class_5321<class_1959> ERODED_BADLANDS = of("eroded_badlands");
    public static final class_5321<class_1959> WOODED_BADLANDS = of("wooded_badlands");
    public static final class_5321<class_1959> field_34470 = of("meadow");
    public static final class_5321<class_1959> field_42720 = of("cherry_grove");
    public static final class_5321<class_1959> field_34471 = of("grove");
    public static final class_5321<class_1959> field_34472 = of("snowy_slopes");
    public static final class_5321<class_1959> field_35115 = of("frozen_peaks");
    public static final class_5321<class_1959> field_34474 = of("jagged_peaks");
    public static final class_5321<class_1959> field_34475 = of("stony_peaks");
    public static final class_5321<class_1959> RIVER = of("river");
    public static final class_5321<class_1959> BEACH = of("beach");
    public static final class_5321<class_1959> field_9478 = of("snowy_beach");
    public static final class_5321<class_1959> OCEAN = of("ocean");

    private static class_5321<class_1959> of(String id) { return class_5321.method_29179(class_7924.BIOME, class_2960.method_60655("minecraft", id)); }
}
