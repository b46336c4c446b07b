/*
 * Adds a HUD element that, while a natural stick is in either hand, draws a translated hint naming
 * the inspect key's current binding near the bottom-left corner. It draws nothing when there is no
 * player, when the option flag field_1842 is set, or while FennetiaClient.INSPECT_KEY is null.
 */
package com.fennetia.client;

import com.fennetia.FennetiaMod;
import com.fennetia.block.ModBlocks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * On-screen hint for stick inspection (shows the configured inspect key).
 */
@Environment(EnvType.CLIENT)
public final class StickInspectHud {

    private static final class_2960 ID = FennetiaMod.id("inspect_hint");

    private StickInspectHud() {
    }

    public static void register() {
        // addLast places this element after the ones already registered.
        HudElementRegistry.addLast(ID, StickInspectHud::render);
    }

    private static boolean isInspectable(class_1799 stack) {
        return ModBlocks.isNaturalStickItem(stack);
    }

    private static void render(class_332 graphics, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        // field_1842 is the client option checked here; when it is true the hint is skipped.
        if (client.field_1724 == null || client.field_1690.field_1842) {
            return;
        }

        if (!isInspectable(client.field_1724.method_6047()) && !isInspectable(client.field_1724.method_6079())) {
            return;
        }

        if (FennetiaClient.INSPECT_KEY == null) {
            return;
        }

        // The key's display text is passed as the argument to the hud.fennetia.inspect
        // translation, so rebinding the key changes the hint.
        class_2561 text = class_2561.method_43469(
                "hud.fennetia.inspect",
                FennetiaClient.INSPECT_KEY.method_16007());

        int x = 6;
        // Baseline placed 18 pixels above the bottom of the scaled screen, with x fixed at 6.
        int y = graphics.method_51443() - 18;
        // Drawn in opaque white (0xFFFFFFFF), with the measured text width passed in.
        graphics.method_60649(client.field_1772, text, x, y, client.field_1772.method_27525(text), 0xFFFFFFFF);
    }
}
