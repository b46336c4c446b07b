/** Stand-in for Minecraft's InputUtil (intermediary class_3675). */
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668("key.keyboard");

        private final String prefix;

        class_307(String prefix) { this.prefix = prefix; }

        public String keyTranslationKey(int code) {
            String name;
            // Only letters, digits, space and escape get names here; any other code gives
            // "key.keyboard.unknown", unlike the game.
            if (code >= 65 && code <= 90 || code >= 48 && code <= 57) name = String.valueOf((char) Character.toLowerCase(code));
            else if (code == 32) name = "space";
            else if (code == 256) name = "escape";
            else name = "unknown";
            return prefix + "." + name;
        }
    }
}
