/** Stand-in for GeckoLib's GeckoLibUtil. */
package software.bernie.geckolib.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1297;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;

public final class GeckoLibUtil {
    public static final Map<String, GeoAnimatable> SYNCED_ANIMATABLES = new ConcurrentHashMap<>();

    private GeckoLibUtil() {}

    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        return new AnimatableInstanceCache(animatable);
    }
}
