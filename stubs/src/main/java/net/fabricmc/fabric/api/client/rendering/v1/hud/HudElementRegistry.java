/** Stand-in for Fabric API's HudElementRegistry: HUD elements by id, in drawing order. */
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;

public final class HudElementRegistry {
    private static final Map<class_2960, HudElement> ELEMENTS = new LinkedHashMap<>();

    public static void addLast(class_2960 id, HudElement element) {
        if (ELEMENTS.putIfAbsent(id, element) != null) throw new IllegalArgumentException("HUD element already registered: " + id);
    }

    public static Collection<HudElement> getElements() {
        return ELEMENTS.values();
    }
}
