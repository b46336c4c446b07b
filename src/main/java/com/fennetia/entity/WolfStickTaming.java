/*
 * Lets a player tame an untamed class_1493 by using a natural stick or a stick weapon on it,
 * through a Fabric UseEntityCallback. Each rejection returns field_5811. A valid attempt spends
 * one stick outside creative, and a 1 in 3 roll then decides success. register must be called for
 * the handler to apply, and each call adds another registration.
 */
package com.fennetia.entity;

import com.fennetia.block.ModBlocks;
import com.fennetia.item.ModItems;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

public final class WolfStickTaming {
    private WolfStickTaming() {}

    public static void register() {
        UseEntityCallback.EVENT.register(WolfStickTaming::onUseEntity);
    }

    private static class_1269 onUseEntity(
            class_1657 player, class_1937 level, class_1268 hand, class_1297 entity, class_3966 hit) {
        if (!(entity instanceof class_1493 wolf)) return class_1269.field_5811;
        class_1799 stack = player.method_5998(hand);
        if (!isTamingStick(stack)) return class_1269.field_5811;
        // Wolves that method_6181 reports as tamed, wolves that fail method_5805, and wolves for
        // which method_29511 is true are all left alone.
        if (wolf.method_6181() || !wolf.method_5805()) return class_1269.field_5811;
        if (wolf.method_29511()) return class_1269.field_5811;
        // This returns before the stick is spent or the roll is made, so neither happens when
        // method_8608 is true.
        if (level.method_8608()) return class_1269.field_5812;

        // Consume one stick unless the player has instant build (creative).
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }

        // 1 in 3 chance to tame; entity event 7 marks success, 6 marks failure.
        if (player.method_59922().method_43048(3) == 0) {
            // On success the player becomes owner, navigation is stopped, the target is cleared
            // and method_24346(true) is applied, all before the success event is sent.
            wolf.method_6170(player);
            wolf.method_5942().method_6340();
            wolf.method_5980(null);
            wolf.method_24346(true);
            level.method_8421(wolf, (byte) 7);
        } else {
            level.method_8421(wolf, (byte) 6);
        }
        return class_1269.field_5812;
    }

    private static boolean isTamingStick(class_1799 stack) {
        // Either check is enough, so both kinds of stick item can tame.
        return ModBlocks.isNaturalStickItem(stack) || ModItems.isStickWeapon(stack);
    }
}
