/*
 * A block item rendered through GeckoLib, whose single controller reacts to the local client
 * player's movement. Each animation tick first checks the render perspective. It then requires
 * that player to hold this exact item in the main or off hand. It picks JUMP when off the ground
 * and not flying, and WALK when any movement signal passes its threshold. Otherwise it resets and
 * stops. The renderer is loaded reflectively by class name.
 */
package com.fennetia.item;

import java.util.function.Consumer;

import net.minecraft.class_1657;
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
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.util.ClientUtil;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Stick block item with a GeckoLib renderer.
 *
 * <p>While the local player holds the item, moving triggers the "walk" loop and
 * being airborne (not flying) triggers the "jump" one-shot.
 *
 * <p>The {@link GeoRenderProvider} is built through a reflective client-only class,
 * so the class stays loadable on a dedicated server.
 */
public class OriginalStickItem extends class_1747 implements GeoItem {

    /**
     * WALK repeats for as long as it stays selected, while JUMP plays through once.
     */
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation JUMP = RawAnimation.begin().thenPlay("jump");

    /**
     * Held as a string so that this class has no compile-time link to the client renderer class.
     */
    private static final String CLIENT_RENDER_PROVIDER =
        "com.fennetia.client.OriginalStickGeoRenderProvider";

    /**
     * One cache per item instance, handed back by getAnimatableInstanceCache for GeckoLib's
     * per-stack animation state.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public OriginalStickItem(class_2248 block, class_1792.class_1793 properties) {
        super(block, properties);
        // Registration happens in the constructor, so it runs once for each item object the
        // registry creates.
        GeoItem.registerSyncedAnimatable(this);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // Loads the renderer class by name and calls its public no-arg constructor. Any reflective
        // failure, such as a missing class or constructor, is rethrown as IllegalStateException,
        // so the item cannot silently render without a model.
        try {
            GeoRenderProvider provider = (GeoRenderProvider) Class
                .forName(CLIENT_RENDER_PROVIDER)
                .getConstructor()
                .newInstance();
            consumer.accept(provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(
                "Failed to create original_stick GeoRenderProvider", e);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Controller "leaf" has a transition length of 0, so switching between JUMP and WALK is
        // immediate.
        controllers.add(new AnimationController<>("leaf", 0, test -> {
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

            // With no client player there is nothing to test, so the animation stops.
            class_1657 player = ClientUtil.getClientPlayer();
            if (player == null) return PlayState.STOP;

            // Only animate while the local player holds this item in either hand.
            boolean held = player.method_6047().method_7909() == this
                || player.method_6079().method_7909() == this;
            if (!held) return PlayState.STOP;

            // Flying is excluded from airborne, so hovering in flight never plays JUMP.
            boolean flying = player.method_31549().field_7479;
            boolean airborne = !player.method_24828() && !flying;
            // Any one of the four checks is enough. A horizontal input of 0.02 passes the 0.01
            // threshold, while 0.005 with zero velocity and no other signal counts as standing
            // still.
            boolean walking = player.field_42108.method_48571()
                || Math.abs(player.field_6212) > 0.01F
                || Math.abs(player.field_6250) > 0.01F
                || player.method_18798().method_37268() > 0.001;

            // Airborne is tested before walking, so jumping while moving plays JUMP, not WALK.
            if (airborne) return test.setAndContinue(JUMP);
            if (walking) return test.setAndContinue(WALK);
            // Resetting before stopping makes the next JUMP or WALK begin from its first frame
            // instead of resuming mid-cycle.
            test.controller().forceAnimationReset();
            return PlayState.STOP;
        }));
    }

    @Override
    public boolean isPerspectiveAware() {
        // Returns false, unlike PineconeBombItem, which reports true.
        return false;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
