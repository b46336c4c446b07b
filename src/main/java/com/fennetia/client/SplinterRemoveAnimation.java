package com.fennetia.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_7833;

/**
 * First-person pince driver: the pince slides out, the GUI opens once it is far
 * enough out, and closing the GUI eases the pince back.
 */
@Environment(EnvType.CLIENT)
public final class SplinterRemoveAnimation {

    /** Easing speed per tick (0 = closed, 1 = fully out). */
    private static final float ANIM_SPEED = 0.22F;
    /** Open the GUI once the pince is at least this far out. */
    private static final float OPEN_AT = 0.92F;

    /**
     * wantExtended sets the easing target. pendingGui means the screen must still be opened once
     * progress reaches OPEN_AT.
     */
    private static boolean wantExtended;
    private static boolean pendingGui;
    private static float progress;

    private SplinterRemoveAnimation() {
    }

    /** True while the pince should be drawn extended in first person. */
    public static boolean isActive() {
        // This stays true right after a request, before progress has moved, and until the retract
        // has eased below 0.01.
        return progress > 0.01F || pendingGui || wantExtended;
    }

    /** Starts extending the pince and queues opening the GUI. */
    public static void requestOpen() {
        // Nothing starts unless the screen could open right now, so the pince never extends for a
        // screen that would be refused.
        if (!SplinterRemoveScreen.canOpen()) {
            return;
        }

        wantExtended = true;
        pendingGui = true;
    }

    /** Retracts the pince and closes the pince UI if it is open. */
    public static void requestClose() {
        pendingGui = false;
        wantExtended = false;

        class_310 client = class_310.method_1551();

        // Only a SplinterRemoveScreen is closed; any other open screen is left alone.
        if (client.field_1755 instanceof SplinterRemoveScreen) {
            client.field_1755.method_25419();
        }
    }

    /** Called whenever the splinter GUI is closed. */
    public static void onGuiClosed() {
        pendingGui = false;
        wantExtended = false;
    }

    /** Ease the out/in animation; open the GUI once far enough out. */
    public static void clientTick() {
        class_310 client = class_310.method_1551();
        boolean guiOpen = client.field_1755 instanceof SplinterRemoveScreen;

        // Keep the state in sync with the screen, which may open or close on its own.
        if (guiOpen) {
            wantExtended = true;
            pendingGui = false;
        } else if (!SplinterRemoveScreen.canOpen()) {
            wantExtended = false;
            pendingGui = false;
        }

        float target = wantExtended ? 1.0F : 0.0F;

        if (Math.abs(progress - target) < 0.001F) {
            progress = target;
        } else {
            // Each tick closes 22% of the remaining gap: 0, 0.22, 0.39, 0.53. The gap is 0.78^n,
            // so OPEN_AT is passed on the 11th tick. The 0.005 snap ends the otherwise endless
            // approach.
            progress += (target - progress) * ANIM_SPEED;

            if (Math.abs(progress - target) < 0.005F) {
                progress = target;
            }
        }

        if (pendingGui && progress >= OPEN_AT && SplinterRemoveScreen.canOpen()) {
            // pendingGui is cleared first so one request opens the screen once.
            pendingGui = false;
            SplinterRemoveScreen.tryOpen();
        }
    }

    /** Transform the main-arm model for the extend / retract. */
    public static void apply(class_4587 poseStack, class_1306 arm) {
        if (progress <= 0.001F) {
            return;
        }

        class_1657 player = class_310.method_1551().field_1724;

        // Only the player's main arm is moved. With no player, nothing is transformed.
        if (player == null || arm != player.method_6068()) {
            return;
        }

        // smooth is 3t² − 2t³, which eases both ends of the motion: 0.25 maps to 0.156 and 0.5
        // stays 0.5.
        float p = smooth(progress);

        // Move toward screen center / up / closer to the head.
        boolean left = arm == class_1306.field_6182;
        // On the left arm the sideways terms add up to 1.10·p. On the right they partly cancel to
        // 0.40·p.
        float side = left ? 1.0F : -1.0F;
        poseStack.method_46416(side * 0.35F * p + 0.75F * p, 0.78F * p, -0.72F * p);
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(145.0F * p));
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(-52.0F * p));
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(0.0F));
    }

    private static float smooth(float t) {
        return t * t * (3.0F - 2.0F * t);
    }
}
