/** Stand-in for Minecraft's PathNodeType (intermediary class_7): node kinds with their default path penalty. */
package net.minecraft;

public enum class_7 {
    BLOCKED(-1.0F), OPEN(0.0F), WALKABLE(0.0F), field_18(8.0F), LAVA(-1.0F);

    private final float defaultPenalty;

    class_7(float defaultPenalty) { this.defaultPenalty = defaultPenalty; }

    public float getDefaultPenalty() { return defaultPenalty; }
}
