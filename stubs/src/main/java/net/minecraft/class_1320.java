/** Stand-in for Minecraft's EntityAttribute (intermediary class_1320): an id and its default value. */
package net.minecraft;

public class class_1320 {
    private final String id;
    private final double defaultValue, min, max;

    public class_1320(String id, double defaultValue, double min, double max) {
        this.id = id;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double getDefaultValue() { return defaultValue; }
    public double clamp(double value) { return Math.max(min, Math.min(max, value)); }
    @Override public String toString() { return "minecraft:" + id; }
}
