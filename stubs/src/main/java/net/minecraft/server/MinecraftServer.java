/** Stand-in for Minecraft's MinecraftServer (real name in production): the integrated server with one world. */
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final class_3218 overworld;
    private int ticks;

    public MinecraftServer() {
        overworld = new class_3218(this);
    }

    public class_3324 method_3760() { return playerManager; }

    public int method_3780() { return ticks; }

    public class_3218 getOverworld() { return overworld; }

    public void tick() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        ticks++;
        overworld.tickEntities();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
