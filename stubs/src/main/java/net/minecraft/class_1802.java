/** Stand-in for Minecraft's Items (intermediary class_1802): the vanilla items the mod and its jobs name. */
package net.minecraft;

public final class class_1802 {
    private class_1802() {}

    public static final class_1792 AIR = register("air", new class_1792.class_1793());
    public static final class_1792 STICK = register("stick", new class_1792.class_1793());
    /**
     * Unlike Minecraft, these tools get only a stack size of one: no durability, attack values or
     * tool component.
     */
    public static final class_1792 IRON_SWORD = register("iron_sword", new class_1792.class_1793().method_7889(1));
    public static final class_1792 IRON_SHOVEL = register("iron_shovel", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8598 = register("enchanted_book", new class_1792.class_1793().method_7889(1));

    private static class_1792 register(String path, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(settings.method_63686(key)));
    }
}
