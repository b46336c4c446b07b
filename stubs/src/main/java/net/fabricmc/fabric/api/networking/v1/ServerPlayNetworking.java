/** Stand-in for Fabric API's ServerPlayNetworking: receivers of client-to-server payloads. */
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.playC2S().isRegistered(type)) throw new IllegalArgumentException("No payload type registered for " + type);
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(MinecraftServer server, class_3222 player, T payload) {
        T received = PayloadTypeRegistry.playC2S().transmit(payload, new class_9129());
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(received.method_56479());
        // The handler runs at once on the calling thread, whereas Fabric API runs play payload
        // handlers on the server thread.
        if (handler != null) handler.receive(received, new Context(server, player));
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(MinecraftServer server, class_3222 player) {}
}
