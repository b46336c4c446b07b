/** Stand-in for Minecraft's Formatting (intermediary class_124). */
package net.minecraft;

public enum class_124 {
    field_1080('7', 0xAAAAAA), field_1075('b', 0x55FFFF), field_1065('6', 0xFFAA00);

    private final char code;
    private final Integer colorValue;

    class_124(char code, Integer colorValue) {
        this.code = code;
        this.colorValue = colorValue;
    }

    public char getCode() { return code; }
    /** RGB colour, or null for non-colour formats. */
    public Integer getColorValue() { return colorValue; }
    public String getName() { return this == field_1080 ? "gray" : this == field_1075 ? "aqua" : "gold"; }
}
