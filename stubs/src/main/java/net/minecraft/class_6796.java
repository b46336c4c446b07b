/** Stand-in for Minecraft's PlacedFeature (intermediary class_6796), read from data/<ns>/worldgen/placed_feature/<path>.json. */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class class_6796 {
    public interface Modifier {
        List<class_2338> apply(class_5281 world, class_5819 random, class_2338 pos);
    }

    private final class_2960 feature;
    private final List<Modifier> placement;

    public class_6796(class_2960 feature, List<Modifier> placement) {
        this.feature = feature;
        this.placement = List.copyOf(placement);
    }

    public static class_6796 fromJson(JsonObject json) {
        List<Modifier> placement = new ArrayList<>();
        if (json.has("placement")) for (JsonElement e : json.getAsJsonArray("placement")) placement.add(modifier(e.getAsJsonObject()));
        return new class_6796(class_2960.parse(json.get("feature").getAsString()), placement);
    }

    private static Modifier modifier(JsonObject json) {
        String type = class_2960.parse(json.get("type").getAsString()).toString();
        switch (type) {
            case "minecraft:rarity_filter": {
                int chance = json.get("chance").getAsInt();
                return (w, r, p) -> r.method_43057() < 1.0F / chance ? List.of(p) : List.of();
            }
            case "minecraft:in_square":
                return (w, r, p) -> List.of(p.method_10069(r.method_43048(16), 0, r.method_43048(16)));
            case "minecraft:heightmap": {
                class_2902.class_2903 heightmap = class_2902.class_2903.byId(json.get("heightmap").getAsString());
                return (w, r, p) -> List.of(new class_2338(p.method_10263(), w.method_8624(heightmap, p.method_10263(), p.method_10260()), p.method_10260()));
            }
            case "minecraft:biome":
                // Every position passes here, while the game's biome filter keeps only positions
                // whose biome lists this placed feature.
                return (w, r, p) -> List.of(p);
            default:
                // Only four modifier types are read, and any other type throws here, while the
                // game supports many more.
                throw new IllegalArgumentException("Unsupported placement modifier: " + type);
        }
    }


    public boolean generate(class_5281 world, class_5819 random, class_2338 origin) {
        class_2975<?, ?> configured = world.method_30349().method_30530(class_2975.REGISTRY).get(feature);
        if (configured == null) throw new IllegalStateException("Missing configured feature: " + feature);
        List<class_2338> positions = List.of(origin);
        for (Modifier m : placement) {
            List<class_2338> next = new ArrayList<>();
            for (class_2338 p : positions) next.addAll(m.apply(world, random, p));
            positions = next;
        }
        boolean any = false;
        for (class_2338 p : positions) any |= configured.generate(world, random, p);
        return any;
    }
}
