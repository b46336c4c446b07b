/** Stand-in for Minecraft's EntityAttributes (intermediary class_5134). */
package net.minecraft;

public final class class_5134 {
    private class_5134() {}

    /**
     * Only these five attributes exist here; the game defines many more.
     */
    public static final class_6880<class_1320> field_23716 = of("max_health", 20.0, 1.0, 1024.0);
    public static final class_6880<class_1320> field_23717 = of("follow_range", 32.0, 0.0, 2048.0);
    public static final class_6880<class_1320> field_23718 = of("knockback_resistance", 0.0, 0.0, 1.0);
    public static final class_6880<class_1320> field_23719 = of("movement_speed", 0.7, 0.0, 1024.0);
    public static final class_6880<class_1320> ATTACK_DAMAGE = of("attack_damage", 2.0, 0.0, 2048.0);

    private static class_6880<class_1320> of(String id, double fallback, double min, double max) {
        return class_6880.of(new class_1320(id, fallback, min, max));
    }
}
