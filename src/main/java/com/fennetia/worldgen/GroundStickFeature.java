/*
 * Places up to two natural stick blocks near a feature origin during world generation, picking
 * each block by rarity weight. The generate method makes up to sixteen random tries in a box
 * around the origin. Each try must pass a spacing check against sticks placed in this call, a
 * world scan for an existing stick nearby, a check on the target cell, a support check on the
 * block below, and the state's own placement check. Accepted positions go into one list, which
 * both caps the count and feeds the spacing check.
 */
package com.fennetia.worldgen;

import com.mojang.serialization.Codec;
import com.fennetia.block.ModBlocks;
import com.fennetia.block.StickBlock;
import com.fennetia.stick.StickRarity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Scatters a few naturally-generated sticks on the ground around the origin.
 *
 * Each stick is picked from the natural sticks, weighted by rarity, and placed
 * with a random horizontal facing on a supporting block, keeping sticks spread
 * apart from each other and from sticks already in the world.
 */
public class GroundStickFeature extends class_3031<class_3111> {

    /**
     * The loop stops after 16 candidates even if fewer than MAX_STICKS were placed, so a call can
     * place zero sticks.
     */
    private static final int TRIES = 16;
    private static final int MAX_STICKS = 2;
    /**
     * Offsets come out in -10..10 horizontally and -2..2 vertically, so candidates lie in a 21 x 5
     * x 21 box centred on the origin.
     */
    private static final int XZ_SPREAD = 10;
    private static final int Y_SPREAD = 2;
    /** Minimum Chebyshev distance between placed sticks, and from any existing stick. */
    private static final int MIN_SEPARATION = 4;

    public GroundStickFeature(Codec<class_3111> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        // With no natural sticks there is nothing to weight, so the feature reports failure before
        // reading the world.
        List<class_2248> naturalSticks = ModBlocks.getNaturalSticks();
        if (naturalSticks.isEmpty()) return false;

        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();

        // Its size is the stop condition of the loop, and its contents drive isFarEnough.
        List<class_2338> placed = new ArrayList<>(MAX_STICKS);

        for (int i = 0; i < TRIES && placed.size() < MAX_STICKS; i++) {
            // The bound 2*10+1 = 21 gives draws 0..20, and subtracting 10 centres them; a draw of
            // 3 gives dx = -7.
            int dx = random.method_43048(XZ_SPREAD * 2 + 1) - XZ_SPREAD;
            int dy = random.method_43048(Y_SPREAD * 2 + 1) - Y_SPREAD;
            int dz = random.method_43048(XZ_SPREAD * 2 + 1) - XZ_SPREAD;
            class_2338 pos = origin.method_10069(dx, dy, dz);

            // The in-memory spacing check runs before hasNearbyStick, which can read up to 7*3*7 -
            // 1 = 146 blocks.
            if (!isFarEnough(pos, placed)) continue;
            if (hasNearbyStick(world, pos)) continue;

            class_2680 existing = world.method_8320(pos);
            // The target cell must pass at least one of these two state checks; otherwise the try
            // is dropped without changing the world.
            if (!existing.method_26215() && !existing.method_45474()) continue;

            // Require a supporting block beneath the stick.
            class_2338 support = pos.method_10074();
            class_2680 below = world.method_8320(support);
            if (!ModBlocks.isStickSupport(below)) continue;

            // The rarity pick and the facing draw only consume random values after every position
            // check has passed.
            class_2248 stickBlock = StickRarity.pickWeighted(
                random, naturalSticks, ModBlocks::getRarity);
            class_2350 facing = class_2350.class_2353.field_11062.method_10183(random);
            class_2680 state = stickBlock.method_9564()
                .method_11657(StickBlock.field_11177, facing);

            // The state's own survival check can still reject a spot that isStickSupport accepted;
            // the try is then spent and nothing is recorded.
            if (state.method_26184(world, pos)) {
                world.method_8652(pos, state, 3);
                placed.add(pos.method_10062());
            }
        }

        // True only when at least one stick was set.
        return !placed.isEmpty();
    }

    /**
     * Rejects a candidate within horizontal distance 3 of any stick placed in this call; with an
     * empty list every candidate passes. For example, (0,y,0) against (3,y,-2) gives max(3,2) = 3
     * < 4, so it is rejected, while (4,y,0) gives 4 and passes.
     */
    private static boolean isFarEnough(class_2338 candidate, List<class_2338> placed) {
        for (class_2338 other : placed) {
            if (chebyshev(candidate, other) < MIN_SEPARATION) return false;
        }
        return true;
    }

    /**
     * Finds any StickBlock within horizontal distance 3 and one block up or down, skipping the
     * candidate cell itself, and stops at the first hit. This covers sticks from earlier runs that
     * the placed list does not contain.
     */
    private static boolean hasNearbyStick(class_5281 world, class_2338 pos) {
        class_2338.class_2339 m = new class_2338.class_2339();
        int r = MIN_SEPARATION - 1;
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) continue;
                    int cheb = Math.max(Math.abs(dx), Math.abs(dz));
                    if (cheb >= MIN_SEPARATION) continue;
                    m.method_10103(pos.method_10263() + dx, pos.method_10264() + dy, pos.method_10260() + dz);
                    if (world.method_8320(m).method_26204() instanceof StickBlock) return true;
                }
            }
        }
        return false;
    }

    /**
     * Y is ignored, so two sticks in the same column at different heights count as distance 0.
     */
    private static int chebyshev(class_2338 a, class_2338 b) {
        return Math.max(Math.abs(a.method_10263() - b.method_10263()), Math.abs(a.method_10260() - b.method_10260()));
    }
}
