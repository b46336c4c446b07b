/*
 * A small horizontally facing pinecone block. It takes its facing from the placement context,
 * outlines a fixed 4 by 4 by 6 pixel box and has no collision. It keeps itself valid by checking
 * ModBlocks.isStickSupport on the block below when placed and after every neighbor update, and it
 * turns into air once that check fails.
 */
package com.fennetia.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10225;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class PineconeBlock extends class_2383 {
    /**
     * The codec rebuilds the block from settings alone, which is enough because the shape here is
     * fixed.
     */
    public static final MapCodec<PineconeBlock> CODEC = method_54094(PineconeBlock::new);
    /**
     * Centered from 6 to 10 on both x and z, so the same box fits every facing and needs no
     * rotation.
     */
    private static final class_265 SHAPE = class_2248.method_9541(6, 0, 6, 10, 6, 10);

    public PineconeBlock(class_4970.class_2251 settings) {
        super(settings);
        // The facing property, added in method_9515 during super construction, gets a fixed
        // default so every state has a value before any placement.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends PineconeBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(field_11177, ctx.method_8042());
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // An empty collision shape lets entities walk through the pinecone.
        return class_259.method_1073();
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return ModBlocks.isStickSupport(world.method_8320(pos.method_10074()));
    }

    @Override
    protected class_2680 method_9559(
            class_2680 state,
            class_4538 world,
            class_10225 tickView,
            class_2338 pos,
            class_2350 direction,
            class_2338 neighborPos,
            class_2680 neighborState,
            class_5819 random
    ) {
        // Any neighbor change re-checks the support below. If it no longer passes, the block
        // becomes air; otherwise the parent handles the update.
        if (!state.method_26184(world, pos)) return class_2246.field_10124.method_9564();
        return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation and mirroring only remap the facing property, so structures that are rotated or
        // mirrored keep pinecones pointing consistently.
        return state.method_11657(field_11177, rotation.method_10503(state.method_11654(field_11177)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(field_11177)));
    }
}
