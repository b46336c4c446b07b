/*
 * A horizontally facing block shared by all natural sticks. Each instance receives a shape at
 * construction and turns it into one outline per horizontal facing, chosen by the state's facing.
 * It has no collision, but a 4-pixel-high inside-detection box reports players crossing it, and on
 * the server a moving, non-creative, non-spectator player has a one-in-three chance per report of
 * getting the splinter effect. Like the pinecone, it needs stick ground below and turns into air
 * when that ground goes away.
 */
package com.fennetia.block;

import com.mojang.serialization.MapCodec;
import com.fennetia.effect.ModEffects;
import com.fennetia.effect.SplinterEffect;

import java.util.Map;

import net.minecraft.class_10225;
import net.minecraft.class_10774;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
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
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class StickBlock extends class_2383 {
    /**
     * Decoding from settings alone cannot restore the shape passed by ModBlocks, so a codec-built
     * stick gets a full-cube outline instead.
     */
    public static final MapCodec<StickBlock> CODEC = method_54094(
            settings -> new StickBlock(settings, class_2248.method_9541(0, 0, 0, 16, 16, 16))
    );
    /**
     * The bottom quarter of the block, 4 pixels high, is where an entity must be for method_9548
     * to be called.
     */
    private static final class_265 SPLINTER_DETECTION = class_2248.method_9541(0, 0, 0, 16, 4, 16);

    private final Map<class_2350, class_265> shapesByFacing;

    public StickBlock(class_4970.class_2251 settings, class_265 shape) {
        super(settings);
        // The facing shapes are built once per block instance, so method_9530 only performs a map
        // lookup.
        this.shapesByFacing = class_259.method_66501(shape);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends StickBlock> method_53969() {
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
        return this.shapesByFacing.get(state.method_11654(field_11177));
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    protected class_265 method_64022(class_2680 state, class_1922 world, class_2338 pos, class_1297 entity) {
        return SPLINTER_DETECTION;
    }

    @Override
    protected void method_9548(
            class_2680 state,
            class_1937 world,
            class_2338 pos,
            class_1297 entity,
            class_10774 handler,
            boolean dragging
    ) {
        // Running only on the server world means the random roll and the effect happen once, not
        // again on the client.
        if (!(world instanceof class_3218)) return;
        if (!(entity instanceof class_1657 player)) return;
        if (player.method_31549().field_7480 || player.method_7325()) return;

        // Standing still on a stick never gives a splinter
        double deltaX = Math.abs(player.method_23317() - player.field_6038);
        double deltaZ = Math.abs(player.method_23321() - player.field_5989);
        // Movement is measured from last tick's position on x and z only, and either axis at 0.003
        // or more counts as moving. For example, dx 0.002 with dz 0.01 continues, while jumping or
        // falling in place changes only y and always returns here.
        if (deltaX < 0.003 && deltaZ < 0.003) return;

        // nextInt(3) is 0 in one case out of three, and the roll repeats on each collision report
        // while the player keeps moving over the stick.
        if (world.field_9229.method_43048(3) == 0) {
            // Five minutes at 20 ticks per second. The amplifier is 0, and both particles and the
            // icon are shown.
            player.method_6092(new class_1293(ModEffects.SPLINTER, SplinterEffect.DEFAULT_DURATION_TICKS,
                    0, false, true, true));
        }
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Uses the same ground rule as the pinecone, applied to the block directly below.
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
        // Once the support below fails any neighbor-update check, the stick becomes air.
        if (!state.method_26184(world, pos)) return class_2246.field_10124.method_9564();
        return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only the facing changes, and because method_9530 reads the shape by facing, the outline
        // follows the rotation or mirroring automatically.
        return state.method_11657(field_11177, rotation.method_10503(state.method_11654(field_11177)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(field_11177)));
    }
}
