/*
 * Runs a drag minigame in which the player pulls a pince sprite down into a band around screen
 * center and then back up out of it. Each upward exit rolls a 1-in-4 catch, and a catch switches
 * the sprite and makes closing the screen send a RemoveSplinterPayload. canOpen gates both opening
 * and staying open: the player needs the SPLINTER effect and both hands empty. Closing always
 * notifies SplinterRemoveAnimation so its first-person state resets.
 */
package com.fennetia.client;

import com.fennetia.FennetiaMod;
import com.fennetia.effect.ModEffects;
import com.fennetia.network.RemoveSplinterPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5819;

import org.joml.Matrix3x2fStack;

/**
 * Splinter-removal pince (pull-up game); only the pince sprite is drawn.
 */
@Environment(EnvType.CLIENT)
public class SplinterRemoveScreen extends class_437 {

    private static final class_2960 PINCE = FennetiaMod.id("textures/gui/pince.png");
    private static final class_2960 PINCE_CATCHING = FennetiaMod.id("textures/gui/pince_catching.png");
    private static final class_2960 PINCE_CATCHED = FennetiaMod.id("textures/gui/pince_catched.png");

    private static final int TEX = 16;
    private static final float SCALE = 6.0F;
    /**
     * Size of the sprite on screen in GUI pixels: round(16 * 6.0) = 96.
     */
    private static final int DRAWN = Math.round(TEX * SCALE);

    /** Half-height of the "in middle" band, as a fraction of screen height. */
    private static final float MID_BAND = 0.12F;

    /** Cap the drag so the pince never pulls past the vertical center. */
    private static final float MAX_CENTER_RATIO = 0.5F;

    /** Lower = heavier drag. */
    private static final float DRAG_SENSITIVITY = 0.35F;

    /**
     * Top edge of the sprite in screen coordinates. Only vertical drag moves it, while x is always
     * recomputed to center the sprite.
     */
    private float pinceY;
    private boolean dragging;

    /** Entered the middle band during this pull. */
    private boolean reachedCatching;
    /** Last frame was inside the middle band (detect middle → outside edge). */
    private boolean wasInMiddle;

    /**
     * Only two outcomes exist. A miss returns to NONE rather than ending the game, so the player
     * can keep trying.
     */
    @Environment(EnvType.CLIENT)
    private enum PullResult {
        NONE,
        SUCCESS
    }

    private PullResult result = PullResult.NONE;

    public SplinterRemoveScreen() {
        super(class_2561.method_43471("screen.fennetia.splinter_remove"));
    }

    /**
     * Requires all of: a client player, the SPLINTER effect on that player, and empty main-hand
     * and off-hand stacks. A null player yields false instead of throwing.
     */
    public static boolean canOpen() {
        class_1657 player = class_310.method_1551().field_1724;

        return player != null
                && player.method_6059(ModEffects.SPLINTER)
                && player.method_6047().method_7960()
                && player.method_6079().method_7960();
    }

    /**
     * Re-checks the gate so a caller cannot open the screen for a player who does not qualify.
     */
    public static void tryOpen() {
        if (!canOpen()) {
            return;
        }

        class_310.method_1551().method_1507(new SplinterRemoveScreen());
    }

    @Override
    protected void method_25426() {
        // Each init restarts the pince at 10% of screen height, for example 24 on a 240-high
        // screen, and drops any drag in progress.
        pinceY = field_22790 * 0.1F;
        dragging = false;
        // A resize runs this again; a catch already made is kept, so closing still sends it.
        if (result != PullResult.SUCCESS) {
            reachedCatching = false;
            wasInMiddle = false;
            result = PullResult.NONE;
        }
    }

    /**
     * Empty override, so the base background drawing never runs and only the sprite appears.
     */
    @Override
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    }

    /**
     * Also left empty, which keeps the base implementation of this hook from running.
     */
    @Override
    public void method_57734(class_332 graphics) {
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(graphics, mouseX, mouseY, partialTick);

        // Centers the 96-pixel sprite horizontally; on a 320-wide screen x = 160 - 48 = 112.
        float x = field_22789 / 2f - DRAWN / 2f;
        float y = pinceY;

        class_2960 texture = currentTexture();

        Matrix3x2fStack pose = graphics.method_51448();
        pose.pushMatrix();
        // Translate first, then scale, so the 16x16 blit at the local origin lands as a 96x96
        // image at (x, pinceY). The pop restores the shared pose for later drawing.
        pose.translate(x, y);
        pose.scale(SCALE, SCALE);
        graphics.method_25290(class_10799.field_56883, texture, 0, 0, 0f, 0f, TEX, TEX, TEX, TEX);

        pose.popMatrix();
    }

    /**
     * A catch takes priority, then being inside the middle band; otherwise the plain sprite is
     * shown.
     */
    private class_2960 currentTexture() {
        if (result == PullResult.SUCCESS) {
            return PINCE_CATCHED;
        }

        return isInMiddle() ? PINCE_CATCHING : PINCE;
    }

    /**
     * Compares the sprite's center to screen center. With height 240 the band is 28.8 around 120,
     * so the center must be within [91.2, 148.8], meaning pinceY is between 43.2 and 100.8.
     */
    private boolean isInMiddle() {
        float pinceCenterY = pinceY + DRAWN / 2f;
        float mid = field_22790 / 2f;
        float band = field_22790 * MID_BAND;

        return Math.abs(pinceCenterY - mid) <= band;
    }

    /**
     * Rolls a 1-in-4 chance to catch the splinter when the pince is pulled up out
     * of the middle band; a miss requires touching the band again.
     */
    private void tryRollOnPullUp() {
        // No roll after a catch or before the band has been touched during this attempt.
        if (result == PullResult.SUCCESS || !reachedCatching) {
            return;
        }

        boolean inMiddle = isInMiddle();

        // Fires only on the transition from inside the band to outside it, so staying outside or
        // staying inside never rolls twice.
        if (wasInMiddle && !inMiddle) {
            float pinceCenterY = pinceY + DRAWN / 2f;
            float mid = field_22790 / 2f;

            // Only an exit above screen center counts as a pull-up.
            if (pinceCenterY < mid) {
                // Uses the player's random source when a player exists and falls back to a fresh
                // one otherwise.
                class_5819 random = class_310.method_1551().field_1724 != null
                        ? class_310.method_1551().field_1724.method_59922()
                        : class_5819.method_43047();

                // nextInt-style roll over 0..3, so only 0 succeeds, which is one chance in four.
                if (random.method_43048(4) == 0) {
                    result = PullResult.SUCCESS;
                } else {
                    result = PullResult.NONE;
                    // Clearing this forces the pince back into the band before another roll can
                    // happen.
                    reachedCatching = false;
                }
            }
        }

        // Updated on every call so the next drag event can see the edge.
        wasInMiddle = inMiddle;
    }

    @Override
    public boolean method_25404(class_11908 event) {
        // Key code 85 (U) closes the screen
        if (event.comp_4795() == 85) {
            method_25419();
            // Returning true marks the key as handled, so the base key handling never sees it.
            return true;
        }

        return super.method_25404(event);
    }

    @Override
    public boolean method_25402(class_11909 event, boolean doubled) {
        // A drag begins only when the press lands inside the sprite's 96x96 box; presses elsewhere
        // go to the base screen.
        if (isOverPince(event.comp_4798(), event.comp_4799())) {
            dragging = true;
            return true;
        }

        return super.method_25402(event, doubled);
    }

    @Override
    public boolean method_25403(class_11909 event, double dragX, double dragY) {
        if (dragging) {
            // Clamps pinceY to [4% of height, half the height minus 48]. On a 240-high screen that
            // is [9.6, 72], so the sprite's center can reach screen center but never pass below
            // it.
            float minY = field_22790 * 0.04F;
            float maxY = field_22790 * MAX_CENTER_RATIO - DRAWN / 2f;
            // Mouse movement is scaled by 0.35, so a 20-pixel drag moves the pince 7 pixels.
            pinceY += dragY * DRAG_SENSITIVITY;
            pinceY = Math.max(minY, Math.min(maxY, pinceY));

            // Entering the band arms the roll for this attempt; it stays armed until a miss clears
            // it.
            if (isInMiddle()) {
                reachedCatching = true;
            }

            // Roll when the pince is pulled up out of the middle band.
            tryRollOnPullUp();

            return true;
        }

        return super.method_25403(event, dragX, dragY);
    }

    @Override
    public boolean method_25406(class_11909 event) {
        // Releasing only ends the drag. Position, arming and any catch stay as they are.
        dragging = false;

        return super.method_25406(event);
    }

    /**
     * Half-open bounds: the right and bottom edges fall just outside the sprite.
     */
    private boolean isOverPince(double mouseX, double mouseY) {
        float x = field_22789 / 2f - DRAWN / 2f;

        return mouseX >= x
                && mouseY >= pinceY
                && mouseX < x + DRAWN
                && mouseY < pinceY + DRAWN;
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25419() {
        // The payload goes out only after a catch. A plain close or a miss sends nothing.
        if (result == PullResult.SUCCESS) {
            ClientPlayNetworking.send(new RemoveSplinterPayload());
        }

        // Runs before the base close, so the first-person animation stops expecting the GUI.
        SplinterRemoveAnimation.onGuiClosed();
        super.method_25419();
    }

    @Override
    public void method_25393() {
        // Closes the screen as soon as the gate fails, for example when an item appears in a hand.
        // A caught result keeps it open so the player's own close still sends the payload.
        if (!canOpen() && result != PullResult.SUCCESS) {
            method_25419();
        }
    }
}
