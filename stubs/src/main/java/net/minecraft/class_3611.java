/** Stand-in for Minecraft's Fluid (intermediary class_3611): empty or water, with the fluid tags it is in. */
package net.minecraft;

import java.util.Set;

public final class class_3611 {
    public static final class_3611 EMPTY = new class_3611("empty", Set.of());
    public static final class_3611 WATER = new class_3611("water", Set.of(class_3486.field_15517));

    private final String name;
    private final Set<class_6862<class_3611>> tags;

    private class_3611(String name, Set<class_6862<class_3611>> tags) {
        this.name = name;
        this.tags = tags;
    }

    public boolean isEmpty() { return this == EMPTY; }
    public boolean isIn(class_6862<class_3611> tag) { return tags.contains(tag); }
    @Override public String toString() { return "minecraft:" + name; }
}
