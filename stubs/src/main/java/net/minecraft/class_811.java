/** Stand-in for Minecraft's ItemDisplayContext (intermediary class_811). */
package net.minecraft;

public enum class_811 {
    field_4315, THIRD_PERSON_RIGHT_HAND, field_4321, FIRST_PERSON_RIGHT_HAND, HEAD, field_4317, field_4318, field_4319;

    public boolean method_29998() { return this == field_4321 || this == FIRST_PERSON_RIGHT_HAND; }
}
