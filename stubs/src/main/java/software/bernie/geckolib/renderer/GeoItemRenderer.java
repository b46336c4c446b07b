/** Stand-in for GeckoLib's GeoItemRenderer: renders (records) a GeoItem stack. */
package software.bernie.geckolib.renderer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_811;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.GeoRenderer;

public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> implements GeoRenderer<T> {
    protected final GeoModel<T> model;

    public GeoItemRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @Override public GeoModel<T> getGeoModel() {
        return model;
    }

    @SuppressWarnings("unchecked")
    public Drawn renderStack(class_1799 stack, class_811 context, double tick) {
        T item = (T) stack.method_7909();
        GeoRenderState state = new GeoRenderState.Impl();
        state.addGeckolibData(DataTickets.TICK, tick);
        state.addGeckolibData(DataTickets.ITEM_RENDER_PERSPECTIVE, context);
        // The id comes only from the perspective or NO_ID; GeckoLib's renderer reads the id stored
        // on the stack instead.
        long id = item instanceof GeoItem geoItem && geoItem.isPerspectiveAware() ? context.ordinal() : GeoItem.NO_ID;
        return renderFrame(item, id, state);
    }
}
