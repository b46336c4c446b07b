/*
 * Handles using this item on a block: it checks the position beside the clicked face, and on a
 * class_3218 level creates a scarecrow there, turns it to the player's rotation, makes the player
 * its owner, adds it to the level, plays a sound and records a stat. The stack loses one item
 * unless player.method_56992() is true.
 */
package com.fennetia.item;

import com.fennetia.entity.ModEntities;
import com.fennetia.entity.StickyScarecrowEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

/**
 * Places a {@link StickyScarecrowEntity} against the clicked block face, like a mob egg.
 * The scarecrow is owned by its placer.
 */
public class StickyScarecrowItem extends class_1792 {

    public StickyScarecrowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_1657 player = context.method_8036();
        // Without a player there is no owner or rotation to copy, so the use is refused before any
        // other checks.
        if (player == null) return class_1269.field_5814;

        // Spawn in the block next to the clicked face; that space must be empty or replaceable.
        class_2350 face = context.method_8038();
        class_2338 spawn = context.method_8037().method_10093(face);
        class_2680 existing = level.method_8320(spawn);
        // The spot is rejected only when both tests fail; passing either one is enough to
        // continue.
        if (!existing.method_26220(level, spawn).method_1110() && !existing.method_45474()) {
            return class_1269.field_5814;
        }

        // Only a class_3218 level spawns anything; any other level skips this block and still
        // returns class_1269.field_5812.
        if (level instanceof class_3218) {
            StickyScarecrowEntity scarecrow =
                new StickyScarecrowEntity(ModEntities.STICKY_SCARECROW, level);
            class_243 spawnPos = class_243.method_24955(spawn);
            scarecrow.method_5814(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);
            scarecrow.method_36456(player.method_36454());
            scarecrow.method_5636(player.method_36454());
            // The owner is set before the entity is added and before pullAggroFromOwner runs
            // below.
            scarecrow.setOwner(player);
            level.method_8649(scarecrow);
            scarecrow.pullAggroFromOwner();

            level.method_43128(null, spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350,
                class_3417.field_14718, class_3419.field_15245, 1.0f, 0.9f);

            class_1799 stack = context.method_8041();
            player.method_7259(class_3468.field_15372.method_14956(this));
            if (!player.method_56992()) stack.method_7934(1);
        }

        return class_1269.field_5812;
    }

}
