/** Stand-in for Minecraft's BlockTags (intermediary class_3481); Blocks puts the vanilla blocks in them. */
package net.minecraft;

public final class class_3481 {
    private class_3481() {}

    public static final class_6862<class_2248> field_15466 = of("sand");
    public static final class_6862<class_2248> field_36265 = of("terracotta");
    public static final class_6862<class_2248> field_49050 = of("badlands_terracotta");
    public static final class_6862<class_2248> field_15489 = of("spruce_logs");

    private static class_6862<class_2248> of(String id) { return class_6862.of(class_7924.field_41254, class_2960.method_60655("minecraft", id)); }
}
