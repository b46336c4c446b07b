/** Stand-in for Minecraft's ServerWorld (intermediary class_3218): the server's world. */
package net.minecraft;

import java.util.ArrayList;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    public class_3218(MinecraftServer server) {
        super(false);
    }

    public Iterable<class_1297> method_27909() { return new ArrayList<>(getEntities()); }

    public int method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        getEvents().add(new Event("particle", particle, new class_243(x, y, z), java.util.List.of(count, dx, dy, dz, speed)));
        // Counts every player in the world; Minecraft counts only those near enough to be sent it.
        return (int) getEntities().stream().filter(e -> e instanceof class_1657).count();
    }
}
