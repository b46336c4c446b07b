/** Stand-in for Minecraft's TextRenderer (intermediary class_327): every glyph 6 px wide, lines 9 px high. */
package net.minecraft;

public class class_327 {
    public final int fontHeight = 9;

    public int method_27525(class_5348 text) { return getWidth(text.getString()); }

    public int getWidth(String s) { return 6 * s.codePointCount(0, s.length()); }
}
