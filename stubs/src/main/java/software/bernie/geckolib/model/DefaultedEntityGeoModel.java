/** Stand-in for GeckoLib's DefaultedEntityGeoModel: resources at the default entity paths of one id. */
package software.bernie.geckolib.model;

import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final class_2960 model, texture, animations;

    public DefaultedEntityGeoModel(class_2960 assetSubpath) {
        String ns = assetSubpath.method_12836(), path = assetSubpath.method_12832();
        this.model = class_2960.method_60655(ns, "entity/" + path);
        // Animations share the model's id here, unlike GeckoLib, which builds separate model and
        // animation paths.
        this.animations = this.model;
        this.texture = class_2960.method_60655(ns, "textures/entity/" + path + ".png");
    }

    @Override public class_2960 getModelResource(GeoRenderState renderState) {
        return model;
    }

    @Override public class_2960 getTextureResource(GeoRenderState renderState) {
        return texture;
    }

    @Override public class_2960 getAnimationResource(T animatable) {
        return animations;
    }
}
