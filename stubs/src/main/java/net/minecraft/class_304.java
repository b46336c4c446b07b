/** Stand-in for Minecraft's KeyBinding (intermediary class_304). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final String translationKey;
    private final class_3675.class_307 type;
    private final class_11900 category;
    private final int key;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.type = type;
        this.key = code;
        this.category = category;
        ALL.add(this);
    }

    public static void onKeyPressed(int keyCode) {
        // Matches the code alone, whatever the binding's input type, while Minecraft's keys
        // compare both type and code.
        for (class_304 k : ALL) if (k.key == keyCode) k.press();
    }

    public void press() { timesPressed++; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public class_2561 method_16007() {
        boolean printable = key >= 65 && key <= 90 || key >= 48 && key <= 57;
        return printable ? class_2561.method_43470(String.valueOf((char) key)) : class_2561.method_43471(type.keyTranslationKey(key));
    }

    public String getTranslationKey() { return translationKey; }
    public int getDefaultKey() { return key; }

    public record class_11900(String id) {
        public static final class_11900 field_62558 = new class_11900("misc");
    }
}
