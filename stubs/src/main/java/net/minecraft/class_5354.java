/** Stand-in for Minecraft's Angerable (intermediary class_5354). */
package net.minecraft;

public interface class_5354 {
    int getAngerTime();

    void setAngerTime(int ticks);

    default boolean method_29511() { return getAngerTime() > 0; }
}
