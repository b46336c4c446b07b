/** Stand-in for Fabric API's KeyBindingHelper: the mod's key bindings, in registration order. */
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> KEYS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 key) {
        for (class_304 k : KEYS)
            if (k.getTranslationKey().equals(key.getTranslationKey())) throw new IllegalArgumentException("Key binding already registered: " + key.getTranslationKey());
        KEYS.add(key);
        return key;
    }

    public static List<class_304> getKeyBindings() {
        return Collections.unmodifiableList(KEYS);
    }
}
