/** Stand-in for Minecraft's ParticleTypes (intermediary class_2398): the particles the mod shows. */
package net.minecraft;

public final class class_2398 {
    private class_2398() {}

    public static final class_2400 field_11201 = of("heart");
    public static final class_2400 field_11205 = of("crit");
    public static final class_2400 field_11208 = of("enchanted_hit");
    public static final class_2400 field_11236 = of("explosion");

    private static class_2400 of(String path) { return new class_2400(class_2960.method_60655("minecraft", path)); }
}
