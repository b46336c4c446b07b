/** Stand-in for Minecraft's Direction (intermediary class_2350). */
package net.minecraft;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public enum class_2350 {
    field_11033(0, -1, 0), UP(0, 1, 0), field_11043(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final class_2350[] HORIZONTALS = {SOUTH, WEST, field_11043, EAST};
    private final int dx, dy, dz;

    class_2350(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int getOffsetX() { return dx; }
    public int getOffsetY() { return dy; }
    public int getOffsetZ() { return dz; }
    public class_2382 method_62675() { return new class_2382(dx, dy, dz); }

    public String asString() { return this == field_11033 ? "down" : this == field_11043 ? "north" : name().toLowerCase(Locale.ROOT); }

    public boolean isHorizontal() { return dy == 0; }

    public class_2350 getOpposite() {
        for (class_2350 d : values()) if (d.dx == -dx && d.dy == -dy && d.dz == -dz) return d;
        throw new IllegalStateException();
    }

    public int getHorizontalQuarterTurns() { return List.of(HORIZONTALS).indexOf(this); }

    public static class_2350 fromHorizontalQuarterTurns(int turns) { return HORIZONTALS[Math.floorMod(turns, 4)]; }

    public static class_2350 fromHorizontalDegrees(double yaw) { return fromHorizontalQuarterTurns((int) Math.floor(yaw / 90.0 + 0.5)); }

    public enum class_2353 implements Iterable<class_2350>, Predicate<class_2350> {
        /**
         * Only the horizontal type exists in this stub; Minecraft also has a vertical one.
         */
        field_11062;

        private List<class_2350> directions() {
            return this == field_11062 ? List.of(field_11043, EAST, SOUTH, WEST) : List.of(UP, field_11033);
        }

        public class_2350 method_10183(class_5819 random) {
            List<class_2350> list = directions();
            return list.get(random.method_43048(list.size()));
        }

        @Override public boolean test(class_2350 d) { return directions().contains(d); }
        @Override public Iterator<class_2350> iterator() { return directions().iterator(); }
    }
}
