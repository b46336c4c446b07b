/** Stand-in for Minecraft's UniquelyIdentifiable (intermediary class_10599). */
package net.minecraft;

import java.util.UUID;

public interface class_10599 {
    UUID method_5667();
}
