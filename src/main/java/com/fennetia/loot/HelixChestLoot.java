/*
 * Hooks the Fabric loot-table modify event and appends one extra pool to each table whose id is in
 * the minecraft namespace with a path starting with chests/. The pool's single entry is a
 * class_1802.field_8598 item carrying the Helix enchantment.
 */
package com.fennetia.loot;

import com.fennetia.enchantment.ModEnchantments;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5642;
import net.minecraft.class_5662;
import net.minecraft.class_6880;
import net.minecraft.class_77;
import net.minecraft.class_7924;

/**
 * Adds {@link ModEnchantments#HELIX} books to the vanilla chest loot tables.
 */
public final class HelixChestLoot {

    private HelixChestLoot() {}

    /** Register the loot-table modification callback. */
    public static void register() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            class_2960 id = key.method_29177();
            // For example minecraft:chests/simple_dungeon gets the pool, while
            // minecraft:entities/zombie, or any id in another namespace, returns here unchanged.
            if (!"minecraft".equals(id.method_12836())
                    || !id.method_12832().startsWith("chests/")) {
                return;
            }
            // The Helix entry is looked up through the registries passed to this callback, once
            // per matching table.
            class_6880.class_6883<class_1887> helix = registries
                    .method_46762(class_7924.field_41265)
                    .method_46747(ModEnchantments.HELIX);
            // One roll at 15%, a book with Helix at level 1-3.
            tableBuilder.method_336(class_55.method_347()
                    .method_352(class_44.method_32448(1.0f))
                    .method_356(class_219.method_932(0.15f))
                    .method_351(class_77.method_411(class_1802.field_8598)
                            .method_438(new class_5642.class_6158(false)
                                    .method_35539(helix,
                                            class_5662.method_32462(1.0f, 3.0f)))));
        });
    }
}
