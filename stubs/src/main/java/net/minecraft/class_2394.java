/** Stand-in for Minecraft's ParticleEffect (intermediary class_2394). */
package net.minecraft;

public interface class_2394 {
    /** The particle type's id. */
    class_2960 getId();
}
