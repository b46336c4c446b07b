/** Stand-in for Minecraft's TrackedDataHandler (intermediary class_2941): how a tracked value is copied. */
package net.minecraft;

public interface class_2941<T> {
    default T copy(T value) { return value; }
}
