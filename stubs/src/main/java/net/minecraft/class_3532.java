/** Stand-in for Minecraft's MathHelper (intermediary class_3532). */
package net.minecraft;

public final class class_3532 {
    private class_3532() {}

    public static float method_15374(float v) { return (float) Math.sin(v); }
    public static float cos(float v) { return (float) Math.cos(v); }
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
    public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static int clamp(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static int method_15386(float v) { return (int) Math.ceil(v); }
    public static int floor(double v) { return (int) Math.floor(v); }
    public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
    public static double lerp(double delta, double start, double end) { return start + delta * (end - start); }
    public static float wrapDegrees(float degrees) {
        float f = degrees % 360.0f;
        if (f >= 180.0f) f -= 360.0f;
        if (f < -180.0f) f += 360.0f;
        return f;
    }
}
