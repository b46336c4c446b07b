/*
 * Throws the held boomerang stick as a BoomerangEntity. On the server it builds a one-count copy
 * of the held stack and, outside creative mode, damages that copy and removes one from the
 * player's stack. The copy rides on the entity. The throw sound and the use stat run on both
 * sides.
 */
package com.fennetia.item;

import com.fennetia.entity.BoomerangEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

/**
 * The Boomerang Stick. Uses durability (consuming one per throw) and throws a {@link BoomerangEntity}.
 */
public class BoomerangStickItem extends class_1792 {

    public BoomerangStickItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Only the server level builds and spawns the entity, so the client-side call plays just
        // the sound and records the stat.
        if (level instanceof class_3218 server) {
            class_1799 thrown = stack.method_46651(1);
            boolean creative = player.method_56992();
            // In creative mode neither the copy is damaged nor the held stack shrunk, so the
            // player keeps the item and its durability.
            if (!creative) {
                thrown.method_7956(1, server, player instanceof class_3222 sp ? sp : null, broken -> {});
                stack.method_7934(1);
            }
            // If damaging the copy left it empty (method_7960), nothing is spawned, so a broken
            // boomerang is not thrown.
            if (!thrown.method_7960()) {
                // The charged flag is read from the player at the moment of the throw and handed
                // to the entity's constructor.
                boolean charged = player.method_5715();
                BoomerangEntity boomerang = new BoomerangEntity(level, player, thrown, charged);
                level.method_8649(boomerang);
            }
        }
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
            class_3417.field_15001.comp_349(), class_3419.field_15248, 0.7F, 1.1F);
        player.method_7259(class_3468.field_15372.method_14956(this));
        return class_1269.field_5812;
    }
}
