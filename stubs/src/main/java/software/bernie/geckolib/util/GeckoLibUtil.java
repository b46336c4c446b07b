/** Stand-in for GeckoLib's GeckoLibUtil, plus a plain way to run one animation frame. */
package software.bernie.geckolib.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1297;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public final class GeckoLibUtil {
    public static final Map<String, GeoAnimatable> SYNCED_ANIMATABLES = new ConcurrentHashMap<>();

    private GeckoLibUtil() {}

    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        return new AnimatableInstanceCache(animatable);
    }

    public static Map<String, String> runAnimationFrame(GeoAnimatable animatable, Map<DataTicket<?>, ?> data) {
        GeoRenderState state = new GeoRenderState.Impl();
        state.getDataMap().putAll(data);
        long id = animatable instanceof class_1297 entity ? entity.method_5628() : GeoItem.NO_ID;
        return animatable.getAnimatableInstanceCache().getManagerForId(id).processFrame(state, null);
    }
}
