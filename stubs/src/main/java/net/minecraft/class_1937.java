/** Stand-in for Minecraft's World (intermediary class_1937): block states by position, entities, time, random, and the sounds/particles/statuses/explosions it showed. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class class_1937 implements class_1936 {
    public static final int BOTTOM_Y = -64, TOP_Y = 319;
    private static final int MAX_UPDATE_DEPTH = 512;


    public record Event(String kind, Object what, class_243 pos, List<Object> details) {}

    public final class_5819 field_9229;
    private final boolean client;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    private int highestY = BOTTOM_Y;
    private long time, timeOfDay;
    private boolean peaceful;

    public class_1937(boolean client) { this(client, class_5819.method_43047()); }

    public class_1937(boolean client, class_5819 random) {
        this.client = client;
        this.field_9229 = random;
    }

    @Override public boolean method_8608() { return client; }
    @Override public class_5819 method_8409() { return field_9229; }
    @Override public class_5455 method_30349() { return class_5455.shared(); }
    public long method_8510() { return time; }
    public void setTimeOfDay(long t) { timeOfDay = t; }
    public void setPeaceful(boolean p) { peaceful = p; }
    @Override public boolean isPeaceful() { return peaceful; }
    /**
     * Unlike Minecraft's light engine, light here is 15 at or above the motion-blocking top and 0
     * below, with no block light; getLightLevel then subtracts 11 from tick 13000 to 22999 of each
     * 24000-tick day.
     */
    @Override public int getSkyLight(class_2338 pos) { return pos.method_10264() >= method_8624(class_2902.class_2903.MOTION_BLOCKING, pos.method_10263(), pos.method_10260()) ? 15 : 0; }
    @Override public int getLightLevel(class_2338 pos) { return Math.max(0, getSkyLight(pos) - (timeOfDay % 24000 >= 13000 && timeOfDay % 24000 < 23000 ? 11 : 0)); }

    @Override public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    @Override public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return setBlockState(pos, state, flags, MAX_UPDATE_DEPTH); }

    private boolean setBlockState(class_2338 pos, class_2680 state, int flags, int depth) {
        if (pos.method_10264() < BOTTOM_Y || pos.method_10264() > TOP_Y) return false;
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) blocks.remove(pos);
        else {
            blocks.put(pos.method_10062(), state);
            highestY = Math.max(highestY, pos.method_10264());
        }
        // Unlike Minecraft, flag 1 sends no neighbor-changed notifications here; only shape
        // updates to the six neighbors run.
        if ((flags & 16) == 0 && depth > 0) {
            for (class_2350 dir : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(dir);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.getStateForNeighborUpdate(this, this, neighborPos, dir.getOpposite(), pos, state, field_9229);
                if (updated != neighbor) setBlockState(neighborPos, updated, flags & ~33, depth - 1);
            }
        }
        return true;
    }

    @Override public int method_8624(class_2902.class_2903 type, int x, int z) {
        class_2338.class_2339 m = new class_2338.class_2339();
        for (int y = highestY; y >= BOTTOM_Y; y--)
            if (type.getBlockPredicate().test(method_8320(m.method_10103(x, y, z)))) return y + 1;
        return BOTTOM_Y;
    }

    @Override public boolean method_8649(class_1297 entity) {
        // Unlike Minecraft, spawning never fails here; an entity already present is not added
        // twice, yet true is still returned.
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() { return entities; }

    public void tickEntities() {
        time++;
        timeOfDay++;
        for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
        entities.removeIf(class_1297::method_31481);
    }

    @Override public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : entities)
            if (type.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }

    public class_1297 method_66347(UUID uuid) {
        for (class_1297 e : entities) if (e.method_5667().equals(uuid)) return e;
        return null;
    }

    public List<Event> getEvents() { return events; }

    private void record(String kind, Object what, double x, double y, double z, Object... details) {
        events.add(new Event(kind, what, new class_243(x, y, z), List.of(details)));
    }

    public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        record("sound", sound, x, y, z, category, volume, pitch);
    }

    @Override public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        record("particle", particle, x, y, z, 1, vx, vy, vz);
    }

    public void method_8421(class_1297 entity, byte status) {
        record("status", entity, entity.method_23317(), entity.method_23318(), entity.method_23321(), status);
    }

    public void method_8537(class_1297 source, double x, double y, double z, float power, boolean createFire, class_7867 type) {
        record("explosion", source, x, y, z, power, createFire, type);
        class_243 center = new class_243(x, y, z);
        int r = (int) Math.ceil(power);
        class_2338 c = class_2338.method_49637(x, y, z);
        for (class_2338 pos : class_2338.method_10097(c.method_10069(-r, -r, -r), c.method_10069(r, r, r))) {
            class_2680 state = method_8320(pos);
            if (state.method_26215() || !state.getFluid().isEmpty()) continue;
            double d = class_243.ofCenter(pos).method_1022(center);
            // Unlike Minecraft's randomized rays, a block breaks when power minus 0.75 times
            // distance minus (resistance + 0.3) * 0.3 is positive, and nothing drops.
            if (power - 0.75 * d - (state.method_26204().getSettings().getResistance() + 0.3) * 0.3 > 0)
                method_8652(pos, class_2246.field_10124.method_9564(), 3);
        }
        if (client) return;
        double reach = power * 2.0;
        class_1297 attacker = source instanceof class_1676 p ? p.method_24921() : source;
        for (class_1297 e : new ArrayList<>(entities)) {
            if (e == source || e.method_31481()) continue;
            class_243 to = new class_243(e.method_23317(), e.method_23320(), e.method_23321()).method_1020(center);
            double dist = to.method_1033();
            if (dist > reach) continue;
            double impact = 1.0 - dist / reach;
            e.method_64397((class_3218) this, e.method_48923().explosion(source, attacker), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            if (dist > 0) e.method_18799(e.method_18798().method_1019(to.method_1029().method_1021(impact)));
        }
    }

    public enum class_7867 {
        field_40891
    }
}
