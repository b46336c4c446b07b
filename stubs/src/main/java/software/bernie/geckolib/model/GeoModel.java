/** Stand-in for GeckoLib's GeoModel: the model, texture and animation ids of an animatable, and their files. */
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public abstract class GeoModel<T extends GeoAnimatable> {
    /**
     * Each id is read once and never dropped, so an edited animation file is not read again;
     * GeckoLib rebuilds its caches on every resource reload.
     */
    private static final Map<class_2960, Map<String, Animation>> ANIMATION_FILES = new ConcurrentHashMap<>();

    public abstract class_2960 getModelResource(GeoRenderState renderState);

    public abstract class_2960 getTextureResource(GeoRenderState renderState);

    public abstract class_2960 getAnimationResource(T animatable);

    public static URL requireAsset(class_2960 id, String prefix, String suffix) {
        String file = "assets/" + id.method_12836() + "/" + prefix + id.method_12832() + suffix;
        URL url = GeoModel.class.getClassLoader().getResource(file);
        if (url == null) throw new IllegalStateException("Missing GeckoLib resource " + file + " (for " + id + ")");
        return url;
    }

    public static URL requireModelFile(class_2960 modelId) {
        return requireAsset(modelId, "geckolib/models/", ".geo.json");
    }

    public static Map<String, Animation> loadAnimations(class_2960 animationId) {
        return ANIMATION_FILES.computeIfAbsent(animationId, id -> {
            URL url = requireAsset(id, "geckolib/animations/", ".animation.json");
            Map<String, Animation> animations = new LinkedHashMap<>();
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("animations").entrySet()) {
                    JsonObject anim = entry.getValue().getAsJsonObject();
                    double seconds = anim.has("animation_length") ? anim.get("animation_length").getAsDouble() : lastKeyframe(anim.get("bones"));
                    JsonElement loop = anim.get("loop");
                    Animation.LoopType type = loop == null ? Animation.LoopType.PLAY_ONCE
                            : "hold_on_last_frame".equals(loop.getAsString()) ? Animation.LoopType.HOLD_ON_LAST_FRAME
                            : loop.getAsBoolean() ? Animation.LoopType.LOOP : Animation.LoopType.PLAY_ONCE;
                    animations.put(entry.getKey(), new Animation(entry.getKey(), seconds * 20, type));
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("Unreadable animation file " + url, e);
            }
            return animations;
        });
    }

    private static double lastKeyframe(JsonElement element) {
        double last = 0;
        if (element != null && element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                try {
                    last = Math.max(last, Double.parseDouble(entry.getKey()));
                } catch (NumberFormatException notATime) {
                    last = Math.max(last, lastKeyframe(entry.getValue()));
                }
            }
        }
        return last;
    }
}
