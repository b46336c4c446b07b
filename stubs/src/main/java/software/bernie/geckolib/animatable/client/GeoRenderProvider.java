/** Stand-in for GeckoLib's GeoRenderProvider: the client-side renderers of a GeoItem. */
package software.bernie.geckolib.animatable.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import org.jetbrains.annotations.Nullable;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public interface GeoRenderProvider {
    GeoRenderProvider DEFAULT = new GeoRenderProvider() {};
    Map<class_1792, GeoRenderProvider> PROVIDERS = new ConcurrentHashMap<>();

    default @Nullable GeoItemRenderer<?> getGeoItemRenderer() {
        return null;
    }

    static GeoRenderProvider of(class_1799 stack) {
        return of(stack.method_7909());
    }

    static GeoRenderProvider of(class_1792 item) {
        return PROVIDERS.computeIfAbsent(item, i -> {
            GeoRenderProvider[] found = {DEFAULT};
            if (i instanceof GeoItem geoItem) geoItem.createGeoRenderer(p -> found[0] = p);
            return found[0];
        });
    }
}
