/** Stand-in for Minecraft's EntityCollisionHandler (intermediary class_10774), handed to blocks an entity is inside. */
package net.minecraft;

public interface class_10774 {
    class_10774 DUMMY = new class_10774() {};
}
