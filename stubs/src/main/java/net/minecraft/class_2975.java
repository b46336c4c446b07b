/** Stand-in for Minecraft's ConfiguredFeature (intermediary class_2975), read from data/<ns>/worldgen/configured_feature/<path>.json. */
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.Map;

public record class_2975<FC, F extends class_3031<FC>>(F feature, FC config) {
    public static final class_5321<class_2378<class_2975<?, ?>>> REGISTRY =
            class_5321.ofRegistry(class_2960.method_60655("minecraft", "worldgen/configured_feature"));

    public static class_2975<?, ?> fromJson(JsonObject json) {
        class_2960 type = class_2960.parse(json.get("type").getAsString());
        class_3031<?> feature = class_7923.field_41144.get(type);
        if (feature == null) throw new IllegalArgumentException("Unknown feature type: " + type);
        return create(feature, json.has("config") ? new Gson().fromJson(json.get("config"), Map.class) : Map.of());
    }

    private static <FC> class_2975<FC, class_3031<FC>> create(class_3031<FC> feature, Object config) {
        return new class_2975<>(feature, feature.getCodec().decode(config));
    }

    public boolean generate(class_5281 world, class_5819 random, class_2338 origin) {
        // Calls the feature directly with no chunk generator, while Minecraft first checks that
        // the origin can take blocks.
        return feature.method_13151(new class_5821<>(world, random, origin, config));
    }
}
