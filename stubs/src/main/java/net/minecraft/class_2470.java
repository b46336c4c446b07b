/** Stand-in for Minecraft's BlockRotation (intermediary class_2470). */
package net.minecraft;

public enum class_2470 {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public class_2350 method_10503(class_2350 d) {
        if (!d.isHorizontal()) return d;
        return class_2350.fromHorizontalQuarterTurns(d.getHorizontalQuarterTurns() + ordinal());
    }
}
