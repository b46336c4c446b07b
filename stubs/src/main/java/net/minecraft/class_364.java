/** Stand-in for Minecraft's Element (intermediary class_364): a GUI element receiving input. */
package net.minecraft;

public interface class_364 {
    default boolean method_25402(class_11909 click, boolean doubled) { return false; }
    default boolean method_25403(class_11909 click, double deltaX, double deltaY) { return false; }
    default boolean method_25406(class_11909 click) { return false; }
    default boolean method_25404(class_11908 input) { return false; }
    default boolean isMouseOver(double x, double y) { return false; }
}
