/** Stand-in for Minecraft's DefaultAttributeContainer (intermediary class_5132): base values of attributes, and
 *  the default containers by entity type (vanilla ones here, the mod's through FabricDefaultAttributeRegistry). */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_5132 {
    private static Map<class_1299<?>, class_5132> vanilla;
    private final Map<class_6880<class_1320>, Double> values;

    private class_5132(Map<class_6880<class_1320>, Double> values) { this.values = Map.copyOf(values); }

    public boolean has(class_6880<class_1320> attribute) { return values.containsKey(attribute); }

    public double getBaseValue(class_6880<class_1320> attribute) {
        Double v = values.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute.comp_349());
        return v;
    }

    public Map<class_6880<class_1320>, Double> getValues() { return values; }

    public static synchronized class_5132 get(class_1299<?> type) {
        // Only players, zombies and wolves have defaults built in here; every other type goes to
        // the Fabric registry, whereas the game holds defaults for all its own living types.
        if (vanilla == null) vanilla = Map.of(class_1299.PLAYER, class_1657.createPlayerAttributes().build(),
                class_1299.ZOMBIE, class_1642.method_26940().build(), class_1299.WOLF, class_1493.createWolfAttributes().build());
        class_5132 fixed = vanilla.get(type);
        return fixed != null ? fixed : FabricDefaultAttributeRegistry.get(type);
    }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double base) { values.put(attribute, base); return this; }
        public class_5133 add(class_6880<class_1320> attribute) { return method_26868(attribute, attribute.comp_349().getDefaultValue()); }
        public class_5132 build() { return new class_5132(values); }
    }
}
