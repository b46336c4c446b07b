/*
 * Defines a GeckoLib item whose animated renderer is created by reflection from a class name, so
 * no client type is referenced directly here. GeckoLib calls createGeoRenderer to get the
 * provider, registerControllers to attach the single "idle" controller, and
 * getAnimatableInstanceCache to reach the per-item cache built when the item is constructed.
 */
package com.fennetia.item;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_811;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Geo-rendered item. The renderer lives in the client-only
 * {@code StickyCubeGeoRenderProvider}, reached reflectively so this class stays server-safe.
 */
public class StickyCubeItem extends class_1792 implements GeoItem {
    private static final String CLIENT_RENDER_PROVIDER =
        "com.fennetia.client.StickyCubeGeoRenderProvider";

    /**
     * Built once per item instance with this as the animatable; getAnimatableInstanceCache returns
     * this same object.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public StickyCubeItem(class_1792.class_1793 settings) {
        super(settings);
        GeoItem.registerSyncedAnimatable(this);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        try {
            // Loads the named class and calls its public no-argument constructor; any reflection
            // failure, such as a missing class or constructor, becomes an IllegalStateException,
            // and the consumer only receives a provider once construction has succeeded.
            GeoRenderProvider provider = (GeoRenderProvider) Class.forName(CLIENT_RENDER_PROVIDER)
                .getConstructor().newInstance();
            consumer.accept(provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(
                "Failed to create stickywizard_heart GeoRenderProvider", e);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>("idle", 0, test -> {
            // The perspective is read only when the ticket is present; both this branch and the
            // fallback below return PlayState.STOP.
            if (test.hasData(DataTickets.ITEM_RENDER_PERSPECTIVE)) {
                class_811 perspective = test.getData(DataTickets.ITEM_RENDER_PERSPECTIVE);
                if (perspective == class_811.field_4317
                    || perspective == class_811.field_4318
                    || perspective == class_811.field_4319
                    || perspective == class_811.field_4315) {
                    return PlayState.STOP;
                }
            }
            return PlayState.STOP;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
