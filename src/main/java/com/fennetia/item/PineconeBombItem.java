/*
 * A throwable pinecone bomb with a GeckoLib model that never plays an animation. On use it plays a
 * throw sound on both sides. Only on the server does it spawn a PineconeBombEntity launched from
 * the player's rotation. Then, on both sides, it records the use stat and applies method_57008
 * with a count of one to the held stack.
 */
package com.fennetia.item;

import com.fennetia.entity.PineconeBombEntity;

import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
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
 * Pinecone Bomb — right-click to throw a {@link PineconeBombEntity}.
 */
public class PineconeBombItem extends class_1792 implements GeoItem {

    /**
     * Class name resolved at runtime in createGeoRenderer, keeping this class free of a direct
     * client reference.
     */
    private static final String CLIENT_RENDER_PROVIDER =
        "com.fennetia.client.PineconeBombItemGeoRenderProvider";

    /**
     * Per-instance GeckoLib cache returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public PineconeBombItem(class_1792.class_1793 properties) {
        super(properties);
        // Registered once per constructed item, as in the other GeckoLib items.
        GeoItem.registerSyncedAnimatable(this);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // Any ReflectiveOperationException becomes an IllegalStateException naming pinecone_bomb,
        // so a missing renderer class fails loudly.
        try {
            GeoRenderProvider provider = (GeoRenderProvider) Class
                .forName(CLIENT_RENDER_PROVIDER)
                .getConstructor()
                .newInstance();
            consumer.accept(provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(
                "Failed to create pinecone_bomb GeoRenderProvider", e);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Both branches of this predicate return STOP, so the "idle" controller never starts an
        // animation in any perspective.
        controllers.add(new AnimationController<>("idle", 0, test -> {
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
    public boolean isPerspectiveAware() {
        // Returns true, unlike OriginalStickItem's false.
        return true;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Pitch is 0.4 divided by (random × 0.4 + 0.8). A draw of 0 gives 0.4 / 0.8 = 0.5, and a
        // draw of 1 gives 0.4 / 1.2 ≈ 0.33.
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
            class_3417.field_14873, class_3419.field_15254, 0.5F,
            0.4F / (level.method_8409().method_43057() * 0.4F + 0.8F));

        // Only the server builds and launches the entity; the client runs the sound, stat and
        // stack change but spawns nothing.
        if (level instanceof class_3218) {
            PineconeBombEntity bomb = new PineconeBombEntity(level, player);
            // Launch direction comes from the player's method_36455 and method_36454 at the moment
            // of use; the remaining three floats are fixed arguments.
            bomb.method_24919(player, player.method_36455(), player.method_36454(),
                0.0F, 1.15F, 0.8F);
            level.method_8649(bomb);
        }

        player.method_7259(class_3468.field_15372.method_14956(this));
        // Applied after spawning, on both sides, with a count of one.
        stack.method_57008(1, player);
        return class_1269.field_5812;
    }
}
