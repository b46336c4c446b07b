/** Stand-in for Minecraft's DynamicRegistryManager (intermediary class_5455): static registries plus data-driven ones loaded from data/<ns>/<kind>/<path>.json. */
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public class class_5455 implements class_7225.class_7874 {
    private static final Map<class_2960, Function<JsonObject, ?>> PARSERS = Map.of(
            class_7924.field_42534.method_29177(), class_8110::fromJson,
            class_7924.field_41265.method_29177(), json -> new class_1887(),
            class_7924.field_41245.method_29177(), class_6796::fromJson,
            class_2975.REGISTRY.method_29177(), class_2975::fromJson);
    private static final class_5455 SHARED = new class_5455();
    private final Map<class_2960, class_2378<?>> dynamic = new HashMap<>();

    public static class_5455 shared() { return SHARED; }

    @SuppressWarnings("unchecked")
    public <E> Optional<class_2378<E>> getOptional(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<E> fixed = class_7923.get(key);
        if (fixed != null) return Optional.of(fixed);
        class_2960 kind = key.method_29177();
        Function<JsonObject, E> parser = (Function<JsonObject, E>) PARSERS.get(kind);
        if (parser == null) return Optional.empty();
        return Optional.of((class_2378<E>) dynamic.computeIfAbsent(kind, k ->
                new class_2378<E>((class_5321<class_2378<E>>) key, id -> load(kind, id, parser))));
    }

    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return this.<E>getOptional(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key.method_29177()));
    }

    @Override
    public <T> Optional<? extends class_7225.class_7226<T>> getOptionalWrapper(class_5321<? extends class_2378<? extends T>> key) {
        return getOptional(key);
    }

    /**
     * Each entry is read from a classpath JSON file only when it is first looked up, and an id
     * with no such file gives null. The game instead loads all data-driven entries from data packs
     * when the world is set up.
     */
    private static <E> E load(class_2960 kind, class_2960 id, Function<JsonObject, E> parser) {
        String path = "data/" + id.method_12836() + "/" + kind.method_12832() + "/" + id.method_12832() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = class_5455.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) return null;
            return parser.apply(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Failed to load " + path + ": " + e.getMessage(), e);
        }
    }
}
