/** Stand-in for Minecraft's SpawnReason (intermediary class_3730). */
package net.minecraft;

public enum class_3730 { NATURAL, CHUNK_GENERATION, SPAWNER, SPAWN_ITEM_USE, COMMAND, LOAD }
