/** Stand-in for Minecraft's StructureWorldAccess (intermediary class_5281): the world features generate in. */
package net.minecraft;

public interface class_5281 extends class_5425 {
}
