/** Stand-in for Minecraft's VoxelShapes (intermediary class_259). */
package net.minecraft;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class class_259 {
    private class_259() {}

    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL = cuboid(0, 0, 0, 1, 1, 1);

    public static class_265 method_1073() { return EMPTY; }
    public static class_265 fullCube() { return FULL; }

    /**
     * Always builds a one-box shape; Minecraft's cuboid gives the empty shape when any side is
     * shorter than 1.0E-7.
     */
    public static class_265 cuboid(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
    }

    public static Map<class_2350, class_265> method_66501(class_265 north) {
        Map<class_2350, class_265> map = new EnumMap<>(class_2350.class);
        map.put(class_2350.field_11043, north);
        map.put(class_2350.EAST, north.map(b -> new class_238(1 - b.field_1324, b.field_1322, b.field_1323, 1 - b.field_1321, b.field_1325, b.field_1320)));
        map.put(class_2350.SOUTH, north.map(b -> new class_238(1 - b.field_1320, b.field_1322, 1 - b.field_1324, 1 - b.field_1323, b.field_1325, 1 - b.field_1321)));
        map.put(class_2350.WEST, north.map(b -> new class_238(b.field_1321, b.field_1322, 1 - b.field_1320, b.field_1324, b.field_1325, 1 - b.field_1323)));
        return map;
    }
}
