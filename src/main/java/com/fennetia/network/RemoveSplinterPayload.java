/*
 * Declares an empty client-to-server packet and, in register, both its payload type and a global
 * server receiver; register has to run before such a packet arrives so the type is known.
 */
package com.fennetia.network;

import com.fennetia.FennetiaMod;
import com.fennetia.effect.ModEffects;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Client → server: remove the splinter effect from the sending player. */
public record RemoveSplinterPayload() implements class_8710 {
    public static final class_8710.class_9154<RemoveSplinterPayload> TYPE =
        new class_8710.class_9154<>(FennetiaMod.id("remove_splinter"));

    public static final class_9139<class_9129, RemoveSplinterPayload> CODEC =
        class_9139.method_56431(new RemoveSplinterPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    public static void register() {
        PayloadTypeRegistry.playC2S().register(TYPE, CODEC);

        // The player comes from the networking context, so the packet can only affect its own
        // sender.
        ServerPlayNetworking.registerGlobalReceiver(TYPE, (payload, context) -> {
            class_3222 player = context.player();
            // The effect is removed only if the sending player currently has it; otherwise the
            // packet does nothing.
            if (player.method_6059(ModEffects.SPLINTER)) {
                player.method_6016(ModEffects.SPLINTER);
            }
        });
    }
}
