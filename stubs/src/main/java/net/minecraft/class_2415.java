/** Stand-in for Minecraft's BlockMirror (intermediary class_2415). */
package net.minecraft;

public enum class_2415 {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public class_2470 method_10345(class_2350 d) {
        boolean alongZ = d.getOffsetZ() != 0, alongX = d.getOffsetX() != 0;
        return (this == LEFT_RIGHT && alongZ) || (this == FRONT_BACK && alongX) ? class_2470.CLOCKWISE_180 : class_2470.NONE;
    }
}
