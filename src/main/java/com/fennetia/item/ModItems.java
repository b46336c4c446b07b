/*
 * Registers every Fennetia item and the creative tab when the class is first initialized. Static
 * fields initialize in textual order. FENNETIA_TAB_KEY therefore exists before FENNETIA_TAB
 * registers under it. The tab's entry lambda reads the item fields declared above it. register()
 * exists only to force that initialization from mod setup. isStickWeapon compares against the
 * registered singletons by identity.
 */
package com.fennetia.item;

import com.fennetia.FennetiaMod;
import com.fennetia.block.ModBlocks;
import com.fennetia.entity.ModEntities;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

/**
 * All Fennetia items and the Fennetia creative tab.
 */
public final class ModItems {

    /**
     * The tab key comes first so that FENNETIA_TAB can be registered under it further down.
     */
    public static final class_5321<class_1761> FENNETIA_TAB_KEY = class_5321.method_29179(
        class_7924.field_44688, FennetiaMod.id("fennetia"));

    // ----- Weapon items -----

    /** Stick Hammer: plain item with wooden sword settings. */
    public static final class_1792 STICK_HAMMER = registerSword("stick_hammer",
        class_9886.field_52585, 3f, -2.4f);

    /** Fire Stick: shoots fireballs on right-click. */
    public static final class_1792 FIRE_STICK = class_2378.method_39197(class_7923.field_41178,
        itemKey("fire_stick"),
        new FireStickItem(new class_1792.class_1793()
            .method_63686(itemKey("fire_stick"))
            .method_66333(class_9886.field_52585, 3f, -2.4f)
            .method_57349(class_9334.field_53695, null)
            .method_62832(3.0F)));

    /** Stick Wizard: magic wand. Hold 3s to cast and befriend nearby Stickys. Durability 5. */
    public static final class_1792 STICK_WIZARD = class_2378.method_39197(class_7923.field_41178,
        itemKey("stick_wizard"),
        new StickWizardItem(new class_1792.class_1793()
            .method_63686(itemKey("stick_wizard"))
            .method_66333(class_9886.field_52585, 3f, -2.4f)
            .method_7895(5)
            .method_57349(class_9334.field_53695, null)));

    /** Stickywizard Heart: stack size 64. */
    public static final class_1792 STICKY_WIZARD_HEART = class_2378.method_39197(class_7923.field_41178,
        itemKey("stickywizard_heart"),
        new StickyCubeItem(new class_1792.class_1793()
            .method_63686(itemKey("stickywizard_heart"))
            .method_7889(64)));

    /** Boomerang Stick: durability 30, one point per throw. */
    public static final class_1792 BOOMERANG_STICK = class_2378.method_39197(class_7923.field_41178,
        itemKey("boomerang_stick"),
        new BoomerangStickItem(new class_1792.class_1793()
            .method_63686(itemKey("boomerang_stick"))
            .method_7889(1)
            .method_7895(30)
            .method_61649(12)
            .method_62832(0.5F)));

    /**
     * Sticky scarecrow item, built as a StickyScarecrowItem with stack size 16.
     */
    public static final class_1792 STICKY_SCARECROW_ITEM = class_2378.method_39197(class_7923.field_41178,
        itemKey("sticky_scarecrow_item"),
        new StickyScarecrowItem(new class_1792.class_1793()
            .method_63686(itemKey("sticky_scarecrow_item"))
            .method_7889(16)));

    /** Pinecone Bomb: right-click to throw. Stack size 16. */
    public static final class_1792 PINECONE_BOMB = class_2378.method_39197(class_7923.field_41178,
        itemKey("pinecone_bomb"),
        new PineconeBombItem(new class_1792.class_1793()
            .method_63686(itemKey("pinecone_bomb"))
            .method_7889(16)));

    /**
     * Spawn egg tied to ModEntities.STICKY through method_72499, so ModEntities must already be
     * initialized when this field runs.
     */
    public static final class_1792 STICKY_SPAWN_EGG = class_2378.method_39197(class_7923.field_41178,
        itemKey("sticky_spawn_egg"),
        new class_1826(new class_1792.class_1793()
            .method_63686(itemKey("sticky_spawn_egg"))
            .method_72499(ModEntities.STICKY)));

    /**
     * Second spawn egg, tied to ModEntities.STICKY_WIZARD in the same way.
     */
    public static final class_1792 STICKY_WIZARD_SPAWN_EGG = class_2378.method_39197(class_7923.field_41178,
        itemKey("stickywizard_spawn_egg"),
        new class_1826(new class_1792.class_1793()
            .method_63686(itemKey("stickywizard_spawn_egg"))
            .method_72499(ModEntities.STICKY_WIZARD)));

    /** The Fennetia creative tab. */
    public static final class_1761 FENNETIA_TAB = class_2378.method_39197(class_7923.field_44687,
        FENNETIA_TAB_KEY,
        FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.fennetia"))
            .method_47320(() -> new class_1799(ModBlocks.NORMAL_STICK_ITEM))
            .method_47317((params, entries) -> {
                // The tab lists the natural stick blocks' items first, in the order
                // getNaturalSticks returns them, then the fixed list below; the add order is the
                // display order.
                for (class_2248 stick : ModBlocks.getNaturalSticks()) {
                    entries.method_45421(stick.method_8389());
                }
                // These fields are read when the lambda runs, not when it is created, so each
                // already holds its registered item.
                entries.method_45421(STICK_HAMMER);
                entries.method_45421(FIRE_STICK);
                entries.method_45421(STICK_WIZARD);
                entries.method_45421(BOOMERANG_STICK);
                entries.method_45421(STICKY_WIZARD_HEART);
                entries.method_45421(STICKY_SCARECROW_ITEM);
                entries.method_45421(ModBlocks.PINECONE_ITEM);
                entries.method_45421(PINECONE_BOMB);
                entries.method_45421(STICKY_SPAWN_EGG);
                entries.method_45421(STICKY_WIZARD_SPAWN_EGG);
            })
            .method_47324());

    /**
     * Has no work of its own; calling it makes the JVM run the static initializers above exactly
     * once, and each later call only logs the message again.
     */
    public static void register() {
        // Referencing this class triggers static init (and registration).
        FennetiaMod.LOGGER.info("Items registered (Fennetia tab)");
    }

    /** Is this stack one of the Fennetia stick weapons? */
    public static boolean isStickWeapon(class_1799 stack) {
        // Empty stacks return false before their item is looked at.
        if (stack.method_7960()) return false;
        class_1792 item = stack.method_7909();
        // Identity comparison works because each field holds the one registered instance;
        // STICKY_WIZARD_HEART, the scarecrow, the bomb and the eggs are not counted as stick
        // weapons.
        return item == STICK_HAMMER || item == FIRE_STICK || item == STICK_WIZARD
            || item == BOOMERANG_STICK;
    }

    /**
     * No instances; the class is only a holder for static registrations.
     */
    private ModItems() {}

    /**
     * Every item id lives in the mod namespace via FennetiaMod.id.
     */
    private static class_5321<class_1792> itemKey(String path) {
        // Builds a fresh key on every call. Two calls with the same path, as FIRE_STICK makes,
        // give equal keys, so the settings and the registry entry agree.
        return class_5321.method_29179(class_7924.field_41197, FennetiaMod.id(path));
    }

    /** Registers a plain item with sword settings for the given material. */
    private static class_1792 registerSword(String path, class_9886 material, float attackDamage,
                                            float attackSpeed) {
        // The same key goes to both method_63686 and the registry call, so the item's settings and
        // its registry id cannot drift apart.
        class_5321<class_1792> key = itemKey(path);
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(
            new class_1792.class_1793().method_63686(key).method_66333(material, attackDamage, attackSpeed)));
    }
}
