package com.fennetia.entity;

import net.minecraft.class_1309;
import net.minecraft.class_1677;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

/**
 * A small fireball that lets the block it hits react, but places no fire there.
 */
public class StickFireball extends class_1677 {

    public StickFireball(class_1937 level, class_1309 owner, class_243 direction) {
        super(level, owner, direction);
    }

    /**
     * super is not called. That keeps fire off, while the hit block's own reaction still runs.
     */
    @Override
    protected void method_24920(class_3965 hit) {
        // Only let the hit block react; no fire is placed.
        class_2680 state = method_73183().method_8320(hit.method_17777());
        state.method_26175(method_73183(), state, hit, this);
    }
}
