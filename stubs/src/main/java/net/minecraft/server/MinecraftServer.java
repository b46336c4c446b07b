/** Stand-in for Minecraft's MinecraftServer (real name in production): the integrated server with one world. */
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.*;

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

    /** Loads loot table {@code id} (vanilla pools are not modelled: it starts empty) through LootTableEvents.MODIFY. */
    public class_52 loadLootTable(class_2960 id) {
        class_52.class_53 builder = class_52.builder();
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.method_29179(class_7924.LOOT_TABLE, id), builder,
                id.method_12836().equals("minecraft") ? LootTableSource.VANILLA : LootTableSource.MOD, overworld.method_30349());
        return builder.build();
    }

    public void tick() {
        ticks++;
        overworld.tickEntities();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
