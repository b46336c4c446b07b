/*
 * Registers six entity types as static fields, so each is added to registry class_7923.field_41177
 * when this class is first initialized, under a key built from FennetiaMod.id. register() is a
 * static method, so calling it runs those static registrations first. It then adds default
 * attributes for three types, attaches checkStickySpawnRules to STICKY and STICKY_WIZARD, and adds
 * biome spawn entries for those two types. The spawn entries fix weights and group sizes, while
 * checkStickySpawnRules decides at each attempt whether a chosen position may be used.
 */
package com.fennetia.entity;

import com.fennetia.FennetiaMod;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_3730;
import net.minecraft.class_5321;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6908;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9169;

public final class ModEntities {

    private ModEntities() {}

    /**
     * Each key pairs class_7924.field_41266 with a mod id path. The same key object is passed both
     * to the registration call and to the builder's method_5905, so the two always agree.
     */
    public static final class_5321<class_1299<?>> STICKY_KEY =
        class_5321.method_29179(class_7924.field_41266, FennetiaMod.id("sticky"));
    public static final class_5321<class_1299<?>> STICKY_WIZARD_KEY =
        class_5321.method_29179(class_7924.field_41266, FennetiaMod.id("sticky_wizard"));
    public static final class_5321<class_1299<?>> BOOMERANG_KEY =
        class_5321.method_29179(class_7924.field_41266, FennetiaMod.id("boomerang"));
    public static final class_5321<class_1299<?>> WIZARD_PARTICLE_KEY =
        class_5321.method_29179(class_7924.field_41266, FennetiaMod.id("wizard_particle"));
    public static final class_5321<class_1299<?>> STICKY_SCARECROW_KEY =
        class_5321.method_29179(class_7924.field_41266, FennetiaMod.id("sticky_scarecrow"));
    public static final class_5321<class_1299<?>> PINECONE_BOMB_KEY =
        class_5321.method_29179(class_7924.field_41266, FennetiaMod.id("pinecone_bomb"));

    /**
     * STICKY and STICKY_WIZARD are built with group class_1311.field_6302, and the other four
     * types with class_1311.field_17715. BOOMERANG, WIZARD_PARTICLE and PINECONE_BOMB also add
     * method_27300(1), and WIZARD_PARTICLE alone uses 10 instead of 8 for method_27299.
     */
    public static final class_1299<StickyEntity> STICKY = class_2378.method_39197(
        class_7923.field_41177,
        STICKY_KEY,
        class_1299.class_1300.method_5903(StickyEntity::new, class_1311.field_6302)
            .method_17687(0.6f, 1.95f)
            .method_55687(1.74f)
            .method_27299(8)
            .method_5905(STICKY_KEY)
    );

    /**
     * Uses the same builder values as STICKY, plus method_55689(2.0125f) and method_55691(-0.7f).
     * Its attributes come from StickyWizardEntity.createAttributes in register().
     */
    public static final class_1299<StickyWizardEntity> STICKY_WIZARD = class_2378.method_39197(
        class_7923.field_41177,
        STICKY_WIZARD_KEY,
        class_1299.class_1300.method_5903(StickyWizardEntity::new, class_1311.field_6302)
            .method_17687(0.6f, 1.95f)
            .method_55687(1.74f)
            .method_55689(2.0125f)
            .method_55691(-0.7f)
            .method_27299(8)
            .method_5905(STICKY_WIZARD_KEY)
    );

    public static final class_1299<BoomerangEntity> BOOMERANG = class_2378.method_39197(
        class_7923.field_41177,
        BOOMERANG_KEY,
        class_1299.class_1300.method_5903(BoomerangEntity::new, class_1311.field_17715)
            .method_17687(0.5f, 0.25f)
            .method_27299(8)
            .method_27300(1)
            .method_5905(BOOMERANG_KEY)
    );

    public static final class_1299<WizardParticleEntity> WIZARD_PARTICLE = class_2378.method_39197(
        class_7923.field_41177,
        WIZARD_PARTICLE_KEY,
        class_1299.class_1300.method_5903(WizardParticleEntity::new, class_1311.field_17715)
            .method_17687(0.1f, 0.1f)
            .method_27299(10)
            .method_27300(1)
            .method_5905(WIZARD_PARTICLE_KEY)
    );

    public static final class_1299<StickyScarecrowEntity> STICKY_SCARECROW = class_2378.method_39197(
        class_7923.field_41177,
        STICKY_SCARECROW_KEY,
        class_1299.class_1300.method_5903(StickyScarecrowEntity::new, class_1311.field_17715)
            .method_17687(0.6f, 1.95f)
            .method_55687(1.74f)
            .method_27299(8)
            .method_5905(STICKY_SCARECROW_KEY)
    );

    public static final class_1299<PineconeBombEntity> PINECONE_BOMB = class_2378.method_39197(
        class_7923.field_41177,
        PINECONE_BOMB_KEY,
        class_1299.class_1300.method_5903(PineconeBombEntity::new, class_1311.field_17715)
            .method_17687(0.35f, 0.35f)
            .method_27299(8)
            .method_27300(1)
            .method_5905(PINECONE_BOMB_KEY)
    );

    /**
     * Only STICKY, STICKY_WIZARD and STICKY_SCARECROW get attribute registrations here; the other
     * three types get none. The spawn restrictions and checkStickySpawnRules both use heightmap
     * class_2902.class_2903.field_13203.
     */
    public static void register() {
        FabricDefaultAttributeRegistry.register(STICKY, StickyEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(STICKY_WIZARD, StickyWizardEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(STICKY_SCARECROW, StickyScarecrowEntity.createAttributes());

        // Both sticky types share the same placement value, heightmap and predicate, so a change
        // to checkStickySpawnRules affects both.
        class_1317.method_20637(
            STICKY,
            class_9169.field_48745,
            class_2902.class_2903.field_13203,
            ModEntities::checkStickySpawnRules
        );
        class_1317.method_20637(
            STICKY_WIZARD,
            class_9169.field_48745,
            class_2902.class_2903.field_13203,
            ModEntities::checkStickySpawnRules
        );

        // In group field_6302, STICKY gets weight 280 in groups of 1 to 2, and STICKY_WIZARD gets
        // weight 95 in groups of exactly 1. In group field_6294 they get the smaller weights 18
        // and 8. Between these two entries, STICKY is picked about 280 / 95, or roughly 2.9 times,
        // as often as the wizard.
        registerSurfaceSpawns(STICKY, 280, 1, 2);
        registerSurfaceSpawns(STICKY_WIZARD, 95, 1, 1);
        registerDaySurfaceSpawns(STICKY, 18, 1, 2);
        registerDaySurfaceSpawns(STICKY_WIZARD, 8, 1, 1);
        FennetiaMod.LOGGER.info("Entities registered (sticky + sticky_wizard + scarecrow + pinecone_bomb + boomerang + wizard_particle)");
    }

    /**
     * Adds one modification for overworld biomes and another for biomes in tag
     * class_6908.field_36517, both with the same group, weight and sizes. The group is field_6302,
     * the same one the two sticky types were built with. minGroup and maxGroup pass through
     * unchanged, and nothing here checks that minGroup <= maxGroup.
     */
    private static void registerSurfaceSpawns(class_1299<?> type, int weight, int minGroup, int maxGroup) {
        BiomeModifications.addSpawn(
            BiomeSelectors.foundInOverworld(),
            class_1311.field_6302,
            type,
            weight,
            minGroup,
            maxGroup
        );
        BiomeModifications.addSpawn(
            BiomeSelectors.tag(class_6908.field_36517),
            class_1311.field_6302,
            type,
            weight,
            minGroup,
            maxGroup
        );
    }

    /**
     * Unlike registerSurfaceSpawns, this adds entries only through foundInOverworld, and it uses
     * group class_1311.field_6294, not the group the entity types were built with.
     */
    private static void registerDaySurfaceSpawns(class_1299<?> type, int weight, int minGroup, int maxGroup) {
        BiomeModifications.addSpawn(
            BiomeSelectors.foundInOverworld(),
            class_1311.field_6294,
            type,
            weight,
            minGroup,
            maxGroup
        );
    }

    /**
     * Runs on each spawn attempt of STICKY or STICKY_WIZARD. It applies the
     * class_1588.method_20681 check first and returns false at once if that fails. Only then does
     * it compare pos against the field_13203 heightmap at pos's x and z.
     */
    private static boolean checkStickySpawnRules(class_1299<? extends class_1588> type,
                                             class_5425 level,
                                             class_3730 reason,
                                             class_2338 pos,
                                             class_5819 random) {
        if (!class_1588.method_20681(type, level, reason, pos, random)) {
            return false;
        }
        // Only allow spawns within a couple of blocks of the surface.
        int surfaceY = level.method_8624(class_2902.class_2903.field_13203, pos.method_10263(), pos.method_10260());
        // With surfaceY 64, y 62 and above pass and y 61 fails. Any position above the surface
        // always passes this test.
        return pos.method_10264() >= surfaceY - 2;
    }
}
