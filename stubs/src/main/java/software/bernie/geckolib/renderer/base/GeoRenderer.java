/** Stand-in for GeckoLib's GeoRenderer: what every Geo renderer does for a frame (nothing is drawn). */
package software.bernie.geckolib.renderer.base;

import java.util.Map;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    /**
     * Resolves the model, texture and animation resources and advances the animations but draws
     * nothing, unlike GeckoLib's renderers, which draw the model's bones.
     */
    default Drawn renderFrame(T animatable, long instanceId, GeoRenderState renderState) {
        GeoModel<T> model = getGeoModel();
        class_2960 modelId = model.getModelResource(renderState);
        class_2960 texture = model.getTextureResource(renderState);
        class_2960 animationId = model.getAnimationResource(animatable);
        GeoModel.requireModelFile(modelId);
        GeoModel.requireAsset(texture, "", "");
        Map<String, String> playing = animatable.getAnimatableInstanceCache().getManagerForId(instanceId)
                .processFrame(renderState, GeoModel.loadAnimations(animationId));
        return new Drawn(animatable, modelId, texture, animationId, playing);
    }

    record Drawn(GeoAnimatable animatable, class_2960 model, class_2960 texture, class_2960 animations, Map<String, String> playing) {}
}
