/** Stand-in for Minecraft's StateManager (intermediary class_2689): every combination of an owner's property values. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S extends class_2688<O, S>> {
    private final List<S> states;

    private class_2689(O owner, List<class_2769<?>> properties, Factory<O, S> factory) {
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combo : combos)
                for (Comparable<?> value : property.getValues()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> table = new HashMap<>();
        List<S> all = new ArrayList<>();
        for (Map<class_2769<?>, Comparable<?>> combo : combos) {
            S state = factory.create(owner, java.util.Collections.unmodifiableMap(combo));
            state.table = table;
            table.put(combo, state);
            all.add(state);
        }
        this.states = List.copyOf(all);
    }

    public S method_11664() { return states.get(0); }

    public interface Factory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        /**
         * Only duplicate names are rejected here; Minecraft's builder also rejects property names
         * that are not lowercase letters, digits and underscores, and properties with fewer than
         * two values.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> p : added) {
                if (properties.stream().anyMatch(q -> q.getName().equals(p.getName())))
                    throw new IllegalArgumentException(owner + " has duplicate property: " + p.getName());
                properties.add(p);
            }
            return this;
        }

        public class_2689<O, S> build(Factory<O, S> factory) { return new class_2689<>(owner, properties, factory); }
    }
}
