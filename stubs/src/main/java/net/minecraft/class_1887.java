/** Stand-in for Minecraft's Enchantment (intermediary class_1887), read from data/<ns>/enchantment/<path>.json. */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class class_1887 {
    static { class_5455.registerParser(class_7924.field_41265, class_1887::fromJson); }

    private final class_2561 description;
    private final Set<class_2960> supportedItems;
    private final int maxLevel;
    private final List<String> slots;

    public class_1887(class_2561 description, Set<class_2960> supportedItems, int maxLevel, List<String> slots) {
        this.description = description;
        this.supportedItems = supportedItems;
        this.maxLevel = maxLevel;
        this.slots = slots;
    }

    public static void bootstrap() {}

    public static class_1887 fromJson(JsonObject json) {
        JsonElement desc = json.get("description");
        class_2561 description = desc != null && desc.isJsonObject() && desc.getAsJsonObject().has("translate")
                ? class_2561.method_43471(desc.getAsJsonObject().get("translate").getAsString())
                : class_2561.method_43470(desc == null ? "" : desc.getAsString());
        List<String> slots = new ArrayList<>();
        if (json.has("slots")) json.getAsJsonArray("slots").forEach(e -> slots.add(e.getAsString()));
        Set<class_2960> items = new LinkedHashSet<>();
        addItems(json.get("supported_items"), items);
        return new class_1887(description, items, json.get("max_level").getAsInt(), List.copyOf(slots));
    }

    private static void addItems(JsonElement element, Set<class_2960> out) {
        if (element == null) return;
        if (element.isJsonArray()) { element.getAsJsonArray().forEach(e -> addItems(e, out)); return; }
        String s = element.isJsonObject() ? element.getAsJsonObject().get("id").getAsString() : element.getAsString();
        if (!s.startsWith("#")) { out.add(class_2960.parse(s)); return; }
        class_2960 tag = class_2960.parse(s.substring(1));
        String path = "data/" + tag.method_12836() + "/tags/item/" + tag.method_12832() + ".json";
        try (InputStream in = class_1887.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing item tag " + path);
            addItems(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("values"), out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

}
