/** Stand-in for Minecraft's KeyBinding (intermediary class_304). */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final String translationKey;
    private final class_3675.class_307 type;
    private final int defaultKey;
    private final class_11900 category;
    private int boundKey;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.type = type;
        this.defaultKey = code;
        this.boundKey = code;
        this.category = category;
        ALL.add(this);
    }

    /** Every binding created, in creation order. */
    public static List<class_304> getAll() { return Collections.unmodifiableList(ALL); }

    /** A key went down: every binding bound to it counts one press, as the game's keyboard handler does. */
    public static void onKeyPressed(int keyCode) {
        for (class_304 k : ALL) if (k.boundKey == keyCode) k.press();
    }

    public void press() { timesPressed++; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public class_2561 method_16007() { return class_2561.method_43471(type.keyTranslationKey(boundKey)); }

    public String getTranslationKey() { return translationKey; }
    public int getDefaultKey() { return defaultKey; }
    public int getBoundKey() { return boundKey; }
    public void setBoundKey(int code) { boundKey = code; }
    public class_11900 getCategory() { return category; }

    /** Stand-in for KeyBinding.Category (intermediary class_11900). */
    public record class_11900(String id) {
        public static final class_11900 field_62558 = new class_11900("misc");
    }
}
