/** Stand-in for Minecraft's EntityType (intermediary class_1299): a factory and the dimensions. */
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = register("player", class_1300.<class_1657>create(class_1311.field_17715)
            .method_17687(0.6F, 1.8F).method_55687(1.62F));
    public static final class_1299<class_1642> ZOMBIE = register("zombie", class_1300.method_5903(class_1642::new, class_1311.field_6302)
            .method_17687(0.6F, 1.95F).method_55687(1.74F));
    public static final class_1299<class_1493> WOLF = register("wolf", class_1300.method_5903(class_1493::new, class_1311.field_6294)
            .method_17687(0.6F, 0.85F).method_55687(0.68F));
    public static final class_1299<class_1542> ITEM = register("item", class_1300.method_5903(class_1542::new, class_1311.field_17715)
            .method_17687(0.25F, 0.25F).method_55687(0.2125F));
    public static final class_1299<class_1677> SMALL_FIREBALL = register("small_fireball",
            class_1300.method_5903(class_1677::new, class_1311.field_17715).method_17687(0.3125F, 0.3125F));

    private final class_4049<T> factory;
    private final float width, height, eyeHeight;
    private final class_5321<class_1299<?>> registryKey;

    private class_1299(class_1300<T> b, class_5321<class_1299<?>> key) {
        this.factory = b.factory;
        this.width = b.width;
        this.height = b.height;
        this.eyeHeight = b.eyeHeight < 0 ? b.height * 0.85F : b.eyeHeight;
        this.registryKey = key;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("minecraft", id));
        return class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key));
    }

    /**
     * Feature flags are not checked before creating, whereas the game gives null for a type that
     * is disabled in the world.
     */
    public T create(class_1937 world, class_3730 reason) { return factory.create(this, world); }
    public T create(class_1937 world) { return create(world, class_3730.COMMAND); }

    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getEyeHeight() { return eyeHeight; }

    @Override public String toString() { return registryKey.method_29177().toString(); }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        @SuppressWarnings("rawtypes")
        T create(class_1299 type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F, height = 1.8F, eyeHeight = -1;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        /**
         * The spawn group is dropped here, while the game's type keeps it.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public static <T extends class_1297> class_1300<T> create(class_1311 spawnGroup) { return new class_1300<>((t, w) -> null); }

        public class_1300<T> method_17687(float width, float height) { this.width = width; this.height = height; return this; }
        public class_1300<T> method_55687(float eyeHeight) { this.eyeHeight = eyeHeight; return this; }
        /**
         * These builder settings are accepted and ignored, where the game stores them in the type.
         */
        public class_1300<T> method_55689(float... attachments) { return this; }
        public class_1300<T> method_55691(float attachment) { return this; }
        public class_1300<T> method_27299(int range) { return this; }
        public class_1300<T> method_27300(int interval) { return this; }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return new class_1299<>(this, key); }
    }
}
