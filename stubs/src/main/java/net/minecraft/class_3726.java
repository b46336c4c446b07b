/** Stand-in for Minecraft's ShapeContext (intermediary class_3726): the entity a shape is asked for, if any. */
package net.minecraft;

public interface class_3726 {
    class_1297 getEntity();

    static class_3726 absent() { return () -> null; }

    static class_3726 of(class_1297 entity) { return () -> entity; }
}
