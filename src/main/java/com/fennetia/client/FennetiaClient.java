/*
 * Sets up the mod's client side once at startup. It loads the inspect config, registers the Y and
 * R key bindings, and hooks a handler that turns their presses into inspect starts and splinter
 * open or close requests. It also adds a rarity line to item tooltips, registers the inspect HUD
 * and gives each of six custom entity types a renderer factory. The key fields are assigned here
 * and read from the tick lambda, so that handler depends on onInitializeClient having run first.
 * On every tick the splinter animation is advanced by clientTick only after that tick's presses
 * have become requests.
 */
package com.fennetia.client;

import com.fennetia.FennetiaMod;
import com.fennetia.entity.ModEntities;
import com.fennetia.stick.StickCatalog;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class FennetiaClient implements ClientModInitializer {
    /**
     * Null until onInitializeClient assigns it, then polled every client tick.
     */
    public static class_304 INSPECT_KEY;
    /** Toggles the splinter removal animation and screen. */
    public static class_304 REMOVE_ECHARDE_KEY;

    public void onInitializeClient() {
        // Loaded before any binding, listener or HUD is registered.
        StickInspectConfig.loadOrCreate();
        // Both bindings share the same category constant and input type; only the translation key
        // and default GLFW key differ.
        INSPECT_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.fennetia.inspect_stick",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_Y,
                class_304.class_11900.field_62558));
        REMOVE_ECHARDE_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.fennetia.remove_echarde",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                class_304.class_11900.field_62558));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // A while loop rather than an if, so each press reported since the last tick produces
            // its own tryStart call.
            while (INSPECT_KEY.method_1436()) {
                StickInspectAnimation.tryStart();
            }
            // Same draining loop; each press is handled on its own, so two presses in one tick are
            // two separate toggle decisions.
            while (REMOVE_ECHARDE_KEY.method_1436()) {
                // Close if the splinter screen or its animation is already up, otherwise open it.
                if (client.field_1755 instanceof SplinterRemoveScreen || SplinterRemoveAnimation.isActive()) {
                    SplinterRemoveAnimation.requestClose();
                    continue;
                }
                SplinterRemoveAnimation.requestOpen();
            }
            // Runs every tick, with or without key input, after the requests above.
            SplinterRemoveAnimation.clientTick();
        });

        // The tooltip is left unchanged when the item has no catalog entry or the entry has no
        // rarity; otherwise the rarity name goes after the existing lines.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            StickCatalog.Entry entry = StickCatalog.get(stack.method_7909());
            if (entry != null && entry.rarity() != null) {
                lines.add(entry.rarity().displayName());
            }
        });

        StickInspectHud.register();

        // Each factory is a renderer constructor that takes the renderer context.
        EntityRendererRegistry.register(ModEntities.STICKY, StickyRenderer::new);
        EntityRendererRegistry.register(ModEntities.STICKY_WIZARD, StickyWizardRenderer::new);
        EntityRendererRegistry.register(ModEntities.STICKY_SCARECROW, StickyScarecrowRenderer::new);
        EntityRendererRegistry.register(ModEntities.BOOMERANG, BoomerangRenderer::new);
        EntityRendererRegistry.register(ModEntities.WIZARD_PARTICLE, WizardParticleRenderer::new);
        EntityRendererRegistry.register(ModEntities.PINECONE_BOMB, PineconeBombRenderer::new);
        FennetiaMod.LOGGER.info("Fennetia client — inspect Y, splinter remove R (arm then GUI)");
    }
}
