/** Stand-in for Fabric API's ServerPlayNetworking: receivers of client-to-server payloads. */
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.playC2S().isRegistered(type)) throw new IllegalArgumentException("Payload type not registered: " + type);
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    /** A payload arriving from {@code player}'s client: its receiver runs with that player. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(MinecraftServer server, class_3222 player, T payload) {
        class_8710.class_9154<? extends class_8710> type = payload.method_56479();
        if (!PayloadTypeRegistry.playC2S().isRegistered(type)) throw new IllegalStateException("Payload type not registered: " + type);
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(type);
        if (handler != null) handler.receive(payload, new Context(server, player));
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(MinecraftServer server, class_3222 player) {}
}
