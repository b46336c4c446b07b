/** Stand-in for GeckoLib's AnimatableInstanceCache: one AnimatableManager per instance id of an animatable. */
package software.bernie.geckolib.animatable.instance;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.manager.AnimatableManager;

/**
 * One concrete, id-keyed cache here; GeckoLib splits it into singleton and instanced subclasses.
 */
public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private final Map<Long, AnimatableManager<?>> managers = new HashMap<>();

    public AnimatableInstanceCache(GeoAnimatable animatable) {
        this.animatable = animatable;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) {
        AnimatableManager<?> manager = managers.get(uniqueId);
        if (manager == null) managers.put(uniqueId, manager = new AnimatableManager<>(animatable));
        return (AnimatableManager<T>) manager;
    }
}
