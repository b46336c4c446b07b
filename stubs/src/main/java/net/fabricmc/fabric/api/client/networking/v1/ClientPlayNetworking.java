/** Stand-in for Fabric API's ClientPlayNetworking: sends a payload over the host's in-process connection. */
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.Consumer;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static Consumer<class_8710> connection;

    public static void setConnection(Consumer<class_8710> toServer) {
        connection = toServer;
    }

    public static void send(class_8710 payload) {
        if (connection == null) throw new IllegalStateException("Cannot send packets when not in game!");
        connection.accept(payload);
    }
}
