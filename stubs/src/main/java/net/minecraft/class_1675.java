/** Stand-in for Minecraft's ProjectileUtil (intermediary class_1675): what an entity's movement this tick runs into,
 *  blocks (their collision shapes, walked in small steps) or entities (their boxes). */
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    private class_1675() {}

    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_1937 world = entity.method_73183();
        class_243 from = entity.method_73189(), vel = entity.method_18798(), to = from.method_1019(vel);
        class_3965 block = raycastBlocks(world, from, to);
        if (block.method_17783() != class_239.class_240.MISS) to = block.method_17784();
        double margin = Math.max(0.0, Math.min(0.3, (entity.field_6012 - 2) / 20.0));
        class_3966 hit = getEntityCollision(world, entity, from, to, entity.method_5829().method_18804(vel).method_1014(1.0), predicate, margin);
        return hit != null ? hit : block;
    }

    public static class_3966 getEntityCollision(class_1937 world, class_1297 entity, class_243 from, class_243 to, class_238 box,
                                                Predicate<class_1297> predicate, double margin) {
        class_3966 best = null;
        double bestDist = Double.MAX_VALUE;
        for (class_1297 e : world.method_8390(class_1297.class, box, e -> e != entity && predicate.test(e))) {
            class_238 b = e.method_5829().method_1014(margin);
            var point = b.contains(from) ? java.util.Optional.of(from) : b.raycast(from, to);
            if (point.isEmpty()) continue;
            double d = from.method_1025(point.get());
            if (d < bestDist) {
                bestDist = d;
                best = new class_3966(e, point.get());
            }
        }
        return best;
    }

    public static class_3965 raycastBlocks(class_1937 world, class_243 from, class_243 to) {
        class_243 d = to.method_1020(from);
        // Minecraft walks exactly through each block on the line; this stub samples every 0.05
        // blocks, tests the 3×3×3 blocks around each sample, and returns the nearest hit from the
        // first sample that finds one.
        int steps = Math.max(1, (int) Math.ceil(d.method_1033() / 0.05));
        class_2338 last = null;
        for (int i = 0; i <= steps; i++) {
            class_2338 pos = class_2338.method_49637(from.field_1352 + d.field_1352 * i / steps, from.field_1351 + d.field_1351 * i / steps,
                    from.field_1350 + d.field_1350 * i / steps);
            if (pos.equals(last)) continue;
            last = pos;
            class_3965 hit = null;
            double best = Double.MAX_VALUE;
            for (class_2338 p : class_2338.method_10097(pos.method_10069(-1, -1, -1), pos.method_10069(1, 1, 1))) {
                class_2680 state = world.method_8320(p);
                if (state.method_26215()) continue;
                for (class_238 shape : state.method_26220(world, p).getBoundingBoxes()) {
                    class_238 b = shape.method_996(p);
                    var point = b.raycast(from, to);
                    if (point.isEmpty() || point.get().method_1025(from) >= best) continue;
                    best = point.get().method_1025(from);
                    hit = new class_3965(point.get(), side(point.get(), b, d), p.method_10062(), b.contains(from));
                }
            }
            if (hit != null) return hit;
        }
        return class_3965.createMissed(to, side(to, new class_238(to, to), d), class_2338.method_49637(to.field_1352, to.field_1351, to.field_1350));
    }

    private static class_2350 side(class_243 p, class_238 b, class_243 dir) {
        double e = 1.0E-7;
        if (Math.abs(p.field_1352 - b.field_1323) < e && dir.field_1352 > 0) return class_2350.WEST;
        if (Math.abs(p.field_1352 - b.field_1320) < e && dir.field_1352 < 0) return class_2350.EAST;
        if (Math.abs(p.field_1351 - b.field_1322) < e && dir.field_1351 > 0) return class_2350.field_11033;
        if (Math.abs(p.field_1351 - b.field_1325) < e && dir.field_1351 < 0) return class_2350.UP;
        if (Math.abs(p.field_1350 - b.field_1321) < e && dir.field_1350 > 0) return class_2350.field_11043;
        if (Math.abs(p.field_1350 - b.field_1324) < e && dir.field_1350 < 0) return class_2350.SOUTH;
        double ax = Math.abs(dir.field_1352), ay = Math.abs(dir.field_1351), az = Math.abs(dir.field_1350);
        if (ax >= ay && ax >= az) return dir.field_1352 > 0 ? class_2350.WEST : class_2350.EAST;
        if (ay >= az) return dir.field_1351 > 0 ? class_2350.field_11033 : class_2350.UP;
        return dir.field_1350 > 0 ? class_2350.field_11043 : class_2350.SOUTH;
    }
}
