/** Stand-in for Minecraft's NarrationMessageBuilder (intermediary class_6382): narration parts by name. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_6382 {
    private final Map<String, class_2561> parts = new LinkedHashMap<>();

    public void put(String part, class_2561 text) { parts.put(part, text); }

}
