/** Stand-in for GeckoLib's GeoEntity: an animatable entity (one animation instance per entity id). */
package software.bernie.geckolib.animatable;

import net.minecraft.class_1297;
import org.jetbrains.annotations.Nullable;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(@Nullable String controllerName, String animName) {
        getAnimatableInstanceCache().getManagerForId(((class_1297) this).method_5628()).tryTriggerAnimation(controllerName, animName);
    }
}
