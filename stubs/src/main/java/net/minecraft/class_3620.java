/** Stand-in for Minecraft's MapColor (intermediary class_3620). */
package net.minecraft;

public class class_3620 {
    public static final class_3620 CLEAR = new class_3620(0, 0);
    public static final class_3620 field_15996 = new class_3620(13, 0x8F7748);
    public static final class_3620 field_15977 = new class_3620(26, 0x664C33);

    public final int id, color;

    private class_3620(int id, int color) {
        this.id = id;
        this.color = color;
    }
}
