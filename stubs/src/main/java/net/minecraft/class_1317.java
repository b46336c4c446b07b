/** Stand-in for Minecraft's SpawnRestriction (intermediary class_1317): each type's spawn location, heightmap and rule. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1317 {
    private class_1317() {}

    private record Entry(class_9168 location, class_2902.class_2903 heightmap, class_4306<?> predicate) {}

    private static final Map<class_1299<?>, Entry> RESTRICTIONS = new HashMap<>();

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_9168 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
        if (RESTRICTIONS.putIfAbsent(type, new Entry(location, heightmap, predicate)) != null)
            throw new IllegalStateException("Duplicate spawn restriction for " + type);
    }

    public static class_9168 getLocation(class_1299<?> type) {
        Entry e = RESTRICTIONS.get(type);
        return e == null ? class_9169.UNRESTRICTED : e.location;
    }

    public static class_2902.class_2903 getHeightmapType(class_1299<?> type) {
        Entry e = RESTRICTIONS.get(type);
        return e == null ? class_2902.class_2903.field_13203 : e.heightmap;
    }

    public static boolean isSpawnPosAllowed(class_1299<?> type, class_4538 world, class_2338 pos) {
        return getLocation(type).isSpawnPositionOk(world, pos, type);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean canSpawn(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        Entry e = RESTRICTIONS.get(type);
        return e == null || ((class_4306<T>) e.predicate).test(type, world, reason, pos, random);
    }

    @FunctionalInterface
    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
    }
}
