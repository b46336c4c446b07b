/** Stand-in for Minecraft's PathNodeType (intermediary class_7): the node kind the mod names; nothing pathfinds. */
package net.minecraft;

public enum class_7 {
    field_18
}
