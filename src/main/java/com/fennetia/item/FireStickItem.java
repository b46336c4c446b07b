/*
 * Fires a StickFireball along the player's normalized look vector from just below method_23320
 * height. It then plays a sound, records the use stat and applies method_71012 to the held stack
 * on both sides.
 */
package com.fennetia.item;

import com.fennetia.entity.StickFireball;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

/**
 * The fire stick. Shoots a {@link StickFireball} in the player's look direction.
 */
public class FireStickItem extends class_1792 {

    public FireStickItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level instanceof class_3218) {
            class_243 look = player.method_5720();
            // method_1029 normalizes the look vector, so the fireball's direction has unit length
            // whatever the raw vector's magnitude.
            StickFireball fireball = new StickFireball(level, player, look.method_1029());
            // The spawn point is the player's x and z at method_23320 minus 0.1, so the fireball
            // starts just below that height rather than at the feet.
            fireball.method_5814(player.method_23317(),
                player.method_23320() - 0.1, player.method_23321());
            level.method_8649(fireball);
        }
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
            class_3417.field_14970, class_3419.field_15248, 1.0F, 0.8F + level.method_8409().method_43057() * 0.4F);
        player.method_7259(class_3468.field_15372.method_14956(this));
        // This runs after the fireball and sound on both sides, with the hand the item was used
        // from.
        stack.method_71012(1, player, hand);
        return class_1269.field_5812;
    }
}
