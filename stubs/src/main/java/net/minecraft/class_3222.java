/** Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): the server's player, with its statistics. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final Map<class_3445<?>, Integer> stats = new LinkedHashMap<>();

    public class_3222(MinecraftServer server, class_3218 world) {
        // The server is ignored and the name is always Player, while Minecraft takes it from the
        // game profile.
        super(world, "Player");
    }

    @Override public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public int getStat(class_3445<?> stat) { return stats.getOrDefault(stat, 0); }

    public void copyFrom(class_3222 old, boolean alive) {
        method_31549().copyFrom(old.method_31549());
        stats.putAll(old.stats);
        copyAttachmentsFrom(old, t -> alive || t.copyOnDeath());
    }
}
