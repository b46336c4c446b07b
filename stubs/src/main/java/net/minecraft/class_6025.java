/** Stand-in for Minecraft's Tameable (intermediary class_6025): an owner reference resolved in the entity's world. */
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public interface class_6025 {
    class_10583<class_1309> method_66287();

    class_1937 method_73183();

    default class_1309 method_35057() { return class_10583.resolve(method_66287(), method_73183(), class_1309.class); }

    default class_1309 method_67519() {
        Set<Object> seen = new HashSet<>();
        seen.add(this);
        class_1309 owner = method_35057();
        while (owner instanceof class_6025 t) {
            class_1309 next = t.method_35057();
            if (seen.contains(next)) return null;
            seen.add(t);
            owner = next;
        }
        return owner;
    }
}
