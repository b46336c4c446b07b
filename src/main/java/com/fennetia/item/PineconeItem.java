/*
 * A block item for the pinecone with a GeckoLib model. Its renderer is created by reflection from
 * a client class name, and its one animation controller returns STOP in every case.
 */
package com.fennetia.item;

import java.util.function.Consumer;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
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
 * The pinecone block item, rendered through GeckoLib. Its single controller
 * never plays an animation.
 */
public class PineconeItem extends class_1747 implements GeoItem {

    /**
     * Looked up by name in createGeoRenderer rather than imported.
     */
    private static final String CLIENT_RENDER_PROVIDER =
        "com.fennetia.client.PineconeGeoRenderProvider";

    /**
     * Per-instance cache that GeckoLib reads through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public PineconeItem(class_2248 block, class_1792.class_1793 properties) {
        super(block, properties);
        // Runs in the constructor, so each item object registers itself once.
        GeoItem.registerSyncedAnimatable(this);
    }

    /**
     * Reflection failures are wrapped in IllegalStateException naming pinecone, so a missing
     * renderer class surfaces as a crash instead of a blank model.
     */
    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        try {
            GeoRenderProvider provider = (GeoRenderProvider) Class
                .forName(CLIENT_RENDER_PROVIDER)
                .getConstructor()
                .newInstance();
            consumer.accept(provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(
                "Failed to create pinecone GeoRenderProvider", e);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Both paths return STOP, so the perspective check does not change the outcome.
        controllers.add(new AnimationController<>("idle", 0, test -> {
            // No animation in GUI, ground, fixed or untransformed renders.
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

    /**
     * Returns the same cache object on every call.
     */
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
