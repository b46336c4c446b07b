/** Stand-in for Minecraft's EntityRenderer (intermediary class_897). */
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected final class_5617.class_5618 context;
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) { this.context = context; }

    public float getShadowRadius() { return field_4673; }
}
