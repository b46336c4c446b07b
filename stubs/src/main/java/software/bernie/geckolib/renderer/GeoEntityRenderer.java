/** Stand-in for GeckoLib's GeoEntityRenderer: renders (records) a GeoAnimatable entity. */
package software.bernie.geckolib.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.GeoRenderer;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable, R extends class_10017 & GeoRenderState>
        extends class_897<T, R> implements GeoRenderer<T> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 context, class_1299<? extends T> entityType) {
        this(context, new DefaultedEntityGeoModel<>(class_7923.field_41177.method_10221(entityType)));
    }

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    @Override public GeoModel<T> getGeoModel() {
        return model;
    }

    @SuppressWarnings("unchecked")
    public Drawn renderEntity(class_1297 entity, float partialTick) {
        T animatable = (T) entity;
        R state = (R) (entity instanceof class_1309 ? new LivingState() : new EntityState());
        state.x = entity.method_23317();
        state.y = entity.method_23318();
        state.z = entity.method_23321();
        state.age = entity.field_6012 + partialTick;
        state.addGeckolibData(DataTickets.TICK, (double) state.age);
        state.addGeckolibData(DataTickets.IS_MOVING, entity.method_18798().method_37268() > 1.0E-6);
        state.addGeckolibData(DataTickets.SPRINTING, entity.method_5624());
        state.addGeckolibData(DataTickets.SWINGING_ARM, entity instanceof class_1309 living && living.handSwinging);
        return renderFrame(animatable, entity.method_5628(), state);
    }

    static class EntityState extends class_10017 implements GeoRenderState {
        private final Map<DataTicket<?>, Object> data = new HashMap<>();

        @Override public Map<DataTicket<?>, Object> getDataMap() {
            return data;
        }
    }

    static class LivingState extends class_10042 implements GeoRenderState {
        private final Map<DataTicket<?>, Object> data = new HashMap<>();

        @Override public Map<DataTicket<?>, Object> getDataMap() {
            return data;
        }
    }
}
