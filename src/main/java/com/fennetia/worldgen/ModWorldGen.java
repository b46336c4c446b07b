/*
 * Creates the ground-stick and pinecone feature instances and declares four keys that name placed
 * features by id. When register runs, it adds both features to the feature registry. It then
 * attaches each placed feature to the biomes accepted by its predicate, all in the same generation
 * step. The common-stick predicate asks the sparse and mesa predicates first, so a biome matched
 * by either of those never also gets the common patch. A single biome can still get both a stick
 * patch and the pinecone patch.
 */
package com.fennetia.worldgen;

import com.fennetia.FennetiaMod;

import java.util.Set;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_6908;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Registers naturally-generating content:
 *  - GroundStickFeature: scatters a few sticks on the ground.
 *  - PineconeFeature: scatters pinecones near spruce trunks.
 *
 * The placed features are added to biomes selected by the predicates below.
 */
public final class ModWorldGen {

    /**
     * Both features are built with the same configuration codec, so their tuning comes from the
     * constants in the feature classes rather than from config data.
     */
    public static final class_3031<class_3111> GROUND_STICKS =
        new GroundStickFeature(class_3111.field_24893);

    /** Pinecones scattered on the ground under spruce trees. */
    public static final class_3031<class_3111> PINECONES =
        new PineconeFeature(class_3111.field_24893);

    /**
     * These are only keys in the placed-feature registry. In this class, the three stick keys
     * differ only in their ids and in the biome predicate each one is paired with.
     */
    public static final class_5321<class_6796> PATCH_GROUND_STICKS = class_5321.method_29179(
        class_7924.field_41245, FennetiaMod.id("patch_ground_sticks"));
    public static final class_5321<class_6796> PATCH_PINECONES = class_5321.method_29179(
        class_7924.field_41245, FennetiaMod.id("patch_pinecones"));
    public static final class_5321<class_6796> PATCH_GROUND_STICKS_SPARSE = class_5321.method_29179(
        class_7924.field_41245, FennetiaMod.id("patch_ground_sticks_sparse"));
    public static final class_5321<class_6796> PATCH_GROUND_STICKS_MESA = class_5321.method_29179(
        class_7924.field_41245, FennetiaMod.id("patch_ground_sticks_mesa"));

    private ModWorldGen() {}

    /**
     * Registers the two features under their ids before attaching the four placed features, whose
     * keys refer to entries resolved by id.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41144, FennetiaMod.id("ground_sticks"), GROUND_STICKS);
        class_2378.method_10230(class_7923.field_41144, FennetiaMod.id("pinecones"), PINECONES);

        // Each predicate is a method reference that Fabric's biome modification API evaluates per
        // biome.
        BiomeModifications.addFeature(
            ModWorldGen::isCommonStickBiome,
            class_2893.class_2895.field_13178,
            PATCH_GROUND_STICKS);

        BiomeModifications.addFeature(
            ModWorldGen::isSparseStickBiome,
            class_2893.class_2895.field_13178,
            PATCH_GROUND_STICKS_SPARSE);

        BiomeModifications.addFeature(
            ModWorldGen::isMesaStickBiome,
            class_2893.class_2895.field_13178,
            PATCH_GROUND_STICKS_MESA);

        BiomeModifications.addFeature(
            ModWorldGen::isSprucePineconeBiome,
            class_2893.class_2895.field_13178,
            PATCH_PINECONES);

        FennetiaMod.LOGGER.info("Worldgen: sticks + pinecones under spruce");
    }

    /**
     * Any biome carrying the tag is accepted outright; otherwise three specific keys are compared
     * by reference. The last of those keys also appears in isSparseStickBiome, so that biome gets
     * both pinecones and sparse sticks.
     */
    private static boolean isSprucePineconeBiome(BiomeSelectionContext ctx) {
        if (ctx.hasTag(class_6908.field_36515)) return true;
        var key = ctx.getBiomeKey();
        return key == class_1972.field_35119
            || key == class_1972.field_35113
            || key == class_1972.field_34471;
    }

    /**
     * The order matters here. A biome that carries one of the tags below, or is in PLAINS_LIKE,
     * but is also sparse or mesa returns false. For example, a biome with both the second tag
     * below and the mesa tag gets only the mesa patch.
     */
    private static boolean isCommonStickBiome(BiomeSelectionContext ctx) {
        if (isSparseStickBiome(ctx)) return false;
        if (isMesaStickBiome(ctx)) return false;
        // A biome that matches none of the three tags and is not in PLAINS_LIKE gets no common
        // sticks.
        return ctx.hasTag(class_6908.field_36517)
            || ctx.hasTag(class_6908.field_36515)
            || ctx.hasTag(class_6908.field_36516)
            || PLAINS_LIKE.contains(ctx.getBiomeKey());
    }

    /**
     * Although it is declared after the methods, static initialisation finishes before register
     * can be called, so the predicate never sees this set as null.
     */
    private static final Set<class_5321<class_1959>> PLAINS_LIKE =
        Set.of(
            class_1972.field_9451,
            class_1972.field_9455,
            class_1972.field_34470,
            class_1972.field_42720);

    /**
     * Returns true for any of three tags or any of the twelve listed keys, with keys compared by
     * reference using ==.
     */
    private static boolean isSparseStickBiome(BiomeSelectionContext ctx) {
        if (ctx.hasTag(class_6908.field_36512) || ctx.hasTag(class_6908.field_41756) || ctx.hasTag(class_6908.field_36499))
            return true;
        var key = ctx.getBiomeKey();
        return key == class_1972.field_35117
            || key == class_1972.field_9453
            || key == class_1972.field_9454
            || key == class_1972.field_9478
            || key == class_1972.field_34471
            || key == class_1972.field_34472
            || key == class_1972.field_35115
            || key == class_1972.field_34474
            || key == class_1972.field_34475
            || key == class_1972.field_35116
            || key == class_1972.field_35111
            || key == class_1972.field_35120;
    }

    /**
     * A single tag decides mesa biomes, and isCommonStickBiome relies on it to exclude them.
     */
    private static boolean isMesaStickBiome(BiomeSelectionContext ctx) {
        return ctx.hasTag(class_6908.field_36513);
    }
}
