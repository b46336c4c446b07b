/** Stand-in for Minecraft's MathHelper (intermediary class_3532). */
package net.minecraft;

public final class class_3532 {
    private class_3532() {}

    /**
     * Exact Math.sin; Minecraft reads a precomputed sine table, so results differ slightly.
     */
    public static float method_15374(float v) { return (float) Math.sin(v); }
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
    public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static int method_15386(float v) { return (int) Math.ceil(v); }
    public static float wrapDegrees(float degrees) {
        float f = degrees % 360.0f;
        if (f >= 180.0f) f -= 360.0f;
        if (f < -180.0f) f += 360.0f;
        return f;
    }
}
