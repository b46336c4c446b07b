package com.fennetia.enchantment;

/**
 * Enchantment registry + level math. The Helix enchantment
 * levels 1–3: range 20/25/30 blocks.
 */
public final class ModEnchantments {
    private ModEnchantments() {}

    public static final net.minecraft.class_5321<net.minecraft.class_1887> HELIX = net.minecraft.class_5321.method_29179(
        net.minecraft.class_7924.field_41265,
        com.fennetia.FennetiaMod.id("helix")
    );

    /**
     * Levels outside 1 to 3, including 0 and anything above 3, fall back to 16 blocks.
     */
    public static double maxRangeForLevel(int helixLevel) {
        return switch (helixLevel) {
            case 1 -> 20.0;
            case 2 -> 25.0;
            case 3 -> 30.0;
            default -> 16.0;
        };
    }

    /** Flight duration (ticks) per level; 0 = no flight. */
    public static int flightTicksForLevel(int helixLevel) {
        // Any level of 1 or more flies 120 ticks. Zero and negative levels never fly.
        return helixLevel <= 0 ? 0 : 120; // same for every enchanted level
    }

    /** How hard the stick steers toward the look ray. */
    public static float lookSteerForLevel(int helixLevel) {
        // Level 1 gives 0.5, 2 gives 0.65, 3 gives 0.8. Unenchanted still steers weakly at 0.06.
        return helixLevel <= 0 ? 0.06f : 0.35f + 0.15f * helixLevel;
    }

    /** How hard the stick steers straight into an entity. */
    public static float entitySeekForLevel(int helixLevel) {
        // Level 1 gives 0.67, 2 gives 0.79, 3 gives 0.91. Level 0 or below does not seek.
        return helixLevel <= 0 ? 0f : 0.55f + 0.12f * helixLevel;
    }

    /** Range used when seeking entities. */
    public static final double ENTITY_SEEK_RANGE = 30.0;
}
