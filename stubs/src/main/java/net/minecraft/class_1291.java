/** Stand-in for Minecraft's StatusEffect (intermediary class_1291): a category, a colour and the per-tick hooks. */
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public boolean method_5552(int duration, int amplifier) { return false; }

    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) { return true; }

    @Override public String toString() {
        class_2960 id = class_7923.field_41174.method_10221(this);
        return id != null ? id.toString() : super.toString();
    }
}
