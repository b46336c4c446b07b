/** Stand-in for Minecraft's Heightmap (intermediary class_2902); heights are computed from the world's blocks. */
package net.minecraft;

import java.util.function.Predicate;

public final class class_2902 {
    private class_2902() {}

    public enum class_2903 {
        WORLD_SURFACE_WG("WORLD_SURFACE_WG", s -> !s.method_26215()),
        WORLD_SURFACE("WORLD_SURFACE", s -> !s.method_26215()),
        OCEAN_FLOOR_WG("OCEAN_FLOOR_WG", class_2680::blocksMovement),
        OCEAN_FLOOR("OCEAN_FLOOR", class_2680::blocksMovement),
        MOTION_BLOCKING("MOTION_BLOCKING", s -> s.blocksMovement() || !s.getFluid().isEmpty()),
        /**
         * Minecraft's no-leaves type also skips leaves blocks, but this predicate is the same as
         * MOTION_BLOCKING's.
         */
        field_13203("MOTION_BLOCKING_NO_LEAVES", s -> s.blocksMovement() || !s.getFluid().isEmpty());

        private final String id;
        private final Predicate<class_2680> predicate;

        class_2903(String id, Predicate<class_2680> predicate) {
            this.id = id;
            this.predicate = predicate;
        }

        public String getId() { return id; }
        public Predicate<class_2680> getBlockPredicate() { return predicate; }

        public static class_2903 byId(String id) {
            for (class_2903 t : values()) if (t.id.equals(id)) return t;
            throw new IllegalArgumentException("Unknown heightmap type: " + id);
        }
    }
}
