/** Stand-in for Minecraft's FluidTags (intermediary class_3486). */
package net.minecraft;

public final class class_3486 {
    private class_3486() {}

    public static final class_5321<class_2378<class_3611>> FLUID = class_5321.ofRegistry(class_2960.method_60655("minecraft", "fluid"));
    public static final class_6862<class_3611> field_15517 = class_6862.of(FLUID, class_2960.method_60655("minecraft", "water"));
}
