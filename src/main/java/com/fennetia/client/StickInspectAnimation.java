/*
 * Plays a timed first-person inspect motion on a held natural stick. tryStart stores the world
 * time in shared static state; getProgress turns the elapsed ticks into a 0..1 fraction of the
 * configured duration and clears the start time once it finishes. apply reads that fraction each
 * frame and offsets and rotates the pose stack using sine-shaped curves and values from
 * StickInspectConfig. A start time of -1 means idle, and every method checks it.
 */
package com.fennetia.client;

import com.fennetia.block.ModBlocks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_7833;
import net.minecraft.class_811;

/**
 * Applies a config-driven inspect animation to the held stick.
 */
@Environment(EnvType.CLIENT)
public final class StickInspectAnimation {

    /**
     * -1 means no inspect is running; any value of 0 or more is the world time when it began.
     */
    private static long startGameTime = -1L;

    private StickInspectAnimation() {
    }

    public static void tryStart() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }

        // An inspect already in progress is not restarted.
        if (isActive(0.0F)) {
            return;
        }

        class_1799 main = client.field_1724.method_6047();
        class_1799 off = client.field_1724.method_6079();
        // Either hand is enough to start.
        if (!isInspectable(main) && !isInspectable(off)) {
            return;
        }

        // The config file is reread on every start, so edits to the file take effect on the next
        // inspect.
        StickInspectConfig.loadOrCreate();
        startGameTime = client.field_1687.method_8510();
    }

    private static boolean isInspectable(class_1799 stack) {
        return ModBlocks.isNaturalStickItem(stack);
    }

    public static boolean isActive(float partialTick) {
        // getProgress runs first and may reset startGameTime to -1 when the animation finishes, so
        // the second check then sees the idle state.
        return getProgress(partialTick) < 1.0F && startGameTime >= 0L;
    }

    public static float getProgress(float partialTick) {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null || startGameTime < 0L) {
            return 1.0F;
        }

        // Includes the partial tick for smooth frames. With duration 32, 16 elapsed ticks plus 0.5
        // gives 16.5 / 32 ≈ 0.516.
        float elapsed = client.field_1687.method_8510() - startGameTime + partialTick;
        float progress = elapsed / StickInspectConfig.get().durationTicks;
        // Finishing clears the start time here, so the first call past the end returns the state
        // to idle.
        if (progress >= 1.0F) {
            startGameTime = -1L;
            return 1.0F;
        }

        return class_3532.method_15363(progress, 0.0F, 1.0F);
    }

    public static void apply(class_4587 poseStack, class_1799 stack, class_811 context, float partialTick) {
        // Acts only for display contexts where method_29998 is true and only for natural stick
        // stacks.
        if (!context.method_29998() || !isInspectable(stack)) {
            return;
        }

        float progress = getProgress(partialTick);
        if (progress >= 1.0F || startGameTime < 0L) {
            return;
        }

        StickInspectConfig.Data cfg = StickInspectConfig.get();

        // sin(pi * p) is 0 at both ends and 1 at p = 0.5. Squaring it softens the start and end;
        // at p = 0.25 the curve is ≈ 0.707 and the envelope is 0.5.
        float returnCurve = class_3532.method_15374(progress * 3.1415927F);
        float envelope = returnCurve * returnCurve;

        // The field_4321 context flips the sideways shift, yaw and roll so the motion mirrors
        // between hands.
        boolean left = context == class_811.field_4321;
        float side = left ? 1.0F : -1.0F;

        poseStack.method_46416(
                side * cfg.moveToCenter * envelope,
                cfg.moveUp * envelope,
                cfg.moveCloser * envelope);

        // Yaw follows the unsquared curve, so it rises faster than the translation and pitch.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(side * cfg.yawDegrees * returnCurve));
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(cfg.pitchDegrees * envelope));
        // Roll runs through rollWaves full sine cycles over the animation; with the default of 1.0
        // it swings one way and then back once.
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(
                side * cfg.rollDegrees * class_3532.method_15374(progress * 3.1415927F * 2.0F * cfg.rollWaves)));
    }

}
