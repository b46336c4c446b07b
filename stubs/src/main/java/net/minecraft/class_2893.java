/** Stand-in for Minecraft's GenerationStep (intermediary class_2893). */
package net.minecraft;

public final class class_2893 {
    private class_2893() {}

    public enum class_2895 {
        field_13178
    }
}
