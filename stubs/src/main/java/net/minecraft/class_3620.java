/** Stand-in for Minecraft's MapColor (intermediary class_3620): the colours the mod names; nothing is drawn. */
package net.minecraft;

public class class_3620 {
    public static final class_3620 field_15996 = new class_3620();
    public static final class_3620 field_15977 = new class_3620();

    private class_3620() {}
}
