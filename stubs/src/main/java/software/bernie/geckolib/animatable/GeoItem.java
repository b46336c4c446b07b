/** Stand-in for GeckoLib's GeoItem: an animatable item, its renderer supplied through a GeoRenderProvider. */
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public interface GeoItem extends GeoAnimatable {
    long NO_ID = Long.MAX_VALUE;

    static void registerSyncedAnimatable(GeoAnimatable animatable) {}

    default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {}

    default boolean isPerspectiveAware() {
        return false;
    }
}
