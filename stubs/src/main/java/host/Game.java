/**
 * Stand-in for Fabric Loader's launch and Minecraft's game loop (integrated server + client in one process).
 * Host API:
 *   Game.start()                 launch the mods once (every fabric.mod.json: `main` entrypoints, then `client` ones),
 *                                then build a fresh game: server + world (grass at GROUND_Y, dirt below), one survival
 *                                server player, the client with its own world and player.
 *   server, world, player        MinecraftServer, its class_3218 world, the class_3222 player
 *   client, clientWorld, clientPlayer   class_310, class_638, class_746
 *   entityRenderers              the client's entity renderers, built from EntityRendererRegistry at client start
 *   tick(), tick(n)              server tick (ServerTickEvents, entities), sync to the client player, client tick
 *                                (ClientTickEvents, the open screen's tick, key presses counted by class_304)
 *   frame(tickDelta)             a client frame: first-person hands (class_759), HUD elements, the open screen
 *   generate(biome, origin)      world generation of a biome: the placed features BiomeModifications added for it
 *   spawnMobs(biome, origin)     natural spawning: per group, a weighted spawn entry of the biome, its pack near origin
 *                                on the surface where SpawnRestriction allows
 *   tooltip(stack)               an item's tooltip lines (name, then ItemTooltipCallback)
 *   server.loadLootTable(id)     a loot table as loaded: LootTableEvents.MODIFY, then built
 *   inputs: useItem(hand), useOnBlock(pos, side), holdUse(ticks), useOnEntity(entity, hand), attack(entity),
 *           pressKey(glfwKey), click(x, y), drag(x, y), release(x, y), openPauseMenu(), move(velocity)
 */
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Game {
    public static final int GROUND_Y = 64, GROUND_RADIUS = 32, LIGHT = 0xF000F0;
    private static boolean launched;

    public final MinecraftServer server;
    public final class_3218 world;
    public final class_3222 player;
    public final class_310 client;
    public final class_638 clientWorld;
    public final class_746 clientPlayer;
    public final java.util.Map<class_1299<?>, class_897<?, ?>> entityRenderers = new java.util.HashMap<>();
    private double mouseX, mouseY;

    public record Frame(class_332 gui, class_11659 hands) {}

    private Game() {
        client = new class_310();
        launch();
        EntityRendererRegistry.getFactories().forEach((type, f) -> entityRenderers.put(type, f.create(new class_5617.class_5618())));
        server = new MinecraftServer();
        world = server.getOverworld();
        buildGround(world);
        player = new class_3222(server, world);
        player.setGameMode("survival");
        player.method_5814(0.5, GROUND_Y + 1, 0.5);
        world.method_8649(player);
        server.method_3760().method_14571().add(player);
        clientWorld = new class_638();
        buildGround(clientWorld);
        clientPlayer = new class_746(client, clientWorld);
        clientPlayer.setGameMode("survival");
        clientPlayer.method_5814(0.5, GROUND_Y + 1, 0.5);
        client.field_1687 = clientWorld;
        client.field_1724 = clientPlayer;
        ClientPlayNetworking.setConnection(payload -> ServerPlayNetworking.receive(server, player, payload));
        sync();
    }

    public static Game start() {
        return new Game();
    }

    private static synchronized void launch() {
        if (launched) return;
        launched = true;
        try {
            List<JsonObject> mods = new ArrayList<>();
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) mods.add(MixinAgent.readJson(url));
            for (JsonObject mod : mods) for (Object e : entrypoints(mod, "main")) ((ModInitializer) e).onInitialize();
            for (JsonObject mod : mods) for (Object e : entrypoints(mod, "client")) ((ClientModInitializer) e).onInitializeClient();
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException("Mod launch failed", e);
        }
    }

    private static List<Object> entrypoints(JsonObject mod, String kind) throws ReflectiveOperationException {
        List<Object> out = new ArrayList<>();
        if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has(kind)) return out;
        for (JsonElement e : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
            // Only a plain class name with a no-argument constructor works here. Fabric's default
            // adapter also accepts Class::member references, which make Class.forName throw here
            // and end in the IllegalStateException.
            out.add(Class.forName(name).getDeclaredConstructor().newInstance());
        }
        return out;
    }

    private static void buildGround(class_1937 w) {
        for (int x = -GROUND_RADIUS; x <= GROUND_RADIUS; x++)
            for (int z = -GROUND_RADIUS; z <= GROUND_RADIUS; z++) {
                for (int y = GROUND_Y - 3; y < GROUND_Y; y++) w.method_8652(new class_2338(x, y, z), class_2246.field_10566.method_9564(), 18);
                w.method_8652(new class_2338(x, GROUND_Y, z), class_2246.field_10219.method_9564(), 18);
            }
    }

    /**
     * Fabric's client also fires START_CLIENT_TICK at the start of each client tick, but this loop
     * invokes only END_CLIENT_TICK.
     */
    public void tick() {
        server.tick();
        sync();
        if (client.field_1755 != null) client.field_1755.method_25393();
        clientWorld.tickEntities();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    public void tick(int n) {
        for (int i = 0; i < n; i++) tick();
    }

    private void sync() {
        clientPlayer.syncFrom(player);
        clientPlayer.syncAttachmentsFrom(player, player);
    }

    public Frame frame(float tickDelta) {
        client.method_61966().setTickDelta(tickDelta);
        class_11659 hands = new class_11659();
        client.getHeldItemRenderer().renderItem(tickDelta, new class_4587(), hands, clientPlayer, LIGHT);
        class_332 gui = new class_332(client.scaledWidth, client.scaledHeight);
        for (HudElement element : HudElementRegistry.getElements()) element.render(gui, client.method_61966());
        if (client.field_1755 != null) client.field_1755.method_25394(gui, (int) mouseX, (int) mouseY, tickDelta);
        return new Frame(gui, hands);
    }

    public int generate(class_5321<class_1959> biome, class_2338 origin) {
        int placed = 0;
        for (BiomeModifications.Feature f : BiomeModifications.featuresFor(new BiomeSelectionContext(class_1959.of(biome)))) {
            class_6796 feature = world.method_30349().method_30530(class_7924.field_41245).get(f.key().method_29177());
            if (feature == null) throw new IllegalStateException("Missing placed feature: " + f.key().method_29177());
            if (feature.generate(world, world.method_8409(), origin)) placed++;
        }
        return placed;
    }

    /**
     * Each call picks at most one weighted entry per spawn group and checks no mob caps, unlike
     * the game's natural spawner, which rolls per chunk under per-group caps.
     */
    public List<class_1297> spawnMobs(class_5321<class_1959> biome, class_2338 origin) {
        List<class_1297> spawned = new ArrayList<>();
        class_5819 r = world.method_8409();
        for (class_1311 group : class_1311.values()) {
            List<BiomeModifications.Spawn> entries = BiomeModifications.spawnsFor(new BiomeSelectionContext(class_1959.of(biome)), group);
            int w = r.method_43048(Math.max(1, entries.stream().mapToInt(BiomeModifications.Spawn::weight).sum()));
            for (BiomeModifications.Spawn s : entries) {
                if ((w -= s.weight()) >= 0) continue;
                for (int n = s.minGroup() + r.method_43048(s.maxGroup() - s.minGroup() + 1); n > 0; n--) {
                    int x = origin.method_10263() + r.method_43048(6) - r.method_43048(6), z = origin.method_10260() + r.method_43048(6) - r.method_43048(6);
                    class_2338 pos = new class_2338(x, world.method_8624(class_1317.getHeightmapType(s.type()), x, z), z);
                    if (!class_1317.isSpawnPosAllowed(s.type(), world, pos) || !class_1317.canSpawn(s.type(), world, class_3730.NATURAL, pos, r)) continue;
                    class_1297 e = s.type().create(world, class_3730.NATURAL);
                    e.method_5814(x + 0.5, pos.method_10264(), z + 0.5);
                    if (e instanceof class_1308 m) m.initialize(world, new class_1266(1.5F), class_3730.NATURAL);
                    world.method_8649(e);
                    spawned.add(e);
                }
                break;
            }
        }
        return spawned;
    }

    /**
     * Only the name line comes before the callback here, while the game's tooltip also holds the
     * item's own lines before ItemTooltipCallback runs.
     */
    public List<class_2561> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(stack.getName());
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, class_1792.class_9635.field_51353, class_1836.field_41070, lines);
        return lines;
    }

    public class_1269 useItem(class_1268 hand) {
        return player.method_5998(hand).use(world, player, hand);
    }

    /**
     * The hit is always the centre of the chosen face in the main hand, whatever the player looks
     * at, and only the held item's useOnBlock runs; in the game, the targeted block's own use
     * handler gets the click first unless the player sneaks.
     */
    public class_1269 useOnBlock(class_2338 pos, class_2350 side) {
        class_3965 hit = new class_3965(class_243.ofCenter(pos).method_1019(new class_243(side.getOffsetX() * 0.5, side.getOffsetY() * 0.5, side.getOffsetZ() * 0.5)), side, pos, false);
        return player.method_6047().useOnBlock(new class_1838(player, class_1268.MAIN_HAND, hit));
    }

    public class_1269 holdUse(int ticks) {
        class_1269 result = useItem(class_1268.MAIN_HAND);
        tick(ticks);
        if (player.isUsingItem()) player.stopUsingItem();
        return result;
    }

    public class_1269 useOnEntity(class_1297 entity, class_1268 hand) {
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(player, world, hand, entity, null);
        return result != class_1269.field_5811 ? result : player.interact(entity, hand);
    }

    public void attack(class_1297 target) {
        player.method_7324(target);
    }

    public void move(class_243 velocity) {
        player.method_18799(velocity);
    }

    public void openPauseMenu() {
        client.openGameMenu(false);
    }

    public void pressKey(int glfwKey) {
        if (client.field_1755 != null) client.field_1755.method_25404(new class_11908(glfwKey, 0, 0));
        else if (glfwKey == 256) openPauseMenu();
        else class_304.onKeyPressed(glfwKey);
    }

    public boolean click(double x, double y) {
        mouseX = x;
        mouseY = y;
        return client.field_1755 != null && client.field_1755.method_25402(new class_11909(x, y, 0), false);
    }

    public boolean drag(double x, double y) {
        double dx = x - mouseX, dy = y - mouseY;
        mouseX = x;
        mouseY = y;
        return client.field_1755 != null && client.field_1755.method_25403(new class_11909(x, y, 0), dx, dy);
    }

    public boolean release(double x, double y) {
        mouseX = x;
        mouseY = y;
        return client.field_1755 != null && client.field_1755.method_25406(new class_11909(x, y, 0));
    }
}
