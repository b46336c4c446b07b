/** Stand-in for Minecraft's TooltipType (intermediary class_1836): basic or advanced (F3+H) tooltips. */
package net.minecraft;

public enum class_1836 { field_41070, field_41071 }
