/** Stand-in for Minecraft's PlayerAbilities (intermediary class_1656). */
package net.minecraft;

/**
 * Unlike Minecraft's class, no fly speed or walk speed is kept.
 */
public class class_1656 {
    public boolean field_7480;
    public boolean field_7479;
    public boolean allowFlying;
    public boolean field_7477;
    public boolean allowModifyWorld = true;

    public void copyFrom(class_1656 other) {
        field_7480 = other.field_7480;
        field_7479 = other.field_7479;
        allowFlying = other.allowFlying;
        field_7477 = other.field_7477;
        allowModifyWorld = other.allowModifyWorld;
    }
}
