/*
 * A wand that is held for CHARGE_TICKS before it takes effect. method_7836 starts the hold via
 * method_6019. method_7881 and method_7853 supply its length and kind. method_7861 runs the effect
 * when the hold completes. On the server that effect spawns a WizardParticleEntity, befriends
 * every living StickyEntity in a box around the player, plays a sound, records the stat and
 * charges the held stack once. A looping IDLE GeckoLib animation plays outside four excluded
 * render perspectives.
 */
package com.fennetia.item;

import com.fennetia.entity.StickyEntity;
import com.fennetia.entity.WizardParticleEntity;

import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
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
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Stick Wizard — right-click for a 3-second charge. When the charge finishes, it spawns a wizard particle
 * at the player facing the player's direction, and all living Stickys within 30 blocks befriend the player.
 * Each cast costs one point of durability.
 */
public class StickWizardItem extends class_1792 implements GeoItem {

    /**
     * IDLE loops, so once set it keeps repeating while the controller continues.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");

    /**
     * Resolved by name at runtime in createGeoRenderer.
     */
    private static final String CLIENT_RENDER_PROVIDER =
        "com.fennetia.client.StickWizardGeoRenderProvider";

    /**
     * Returned for every stack and entity, so every cast takes the same hold time.
     */
    private static final int CHARGE_TICKS = 60; // 3 seconds

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public StickWizardItem(class_1792.class_1793 properties) {
        super(properties);
        GeoItem.registerSyncedAnimatable(this);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // Starting the hold here is what lets method_7861 fire once CHARGE_TICKS have passed. The
        // result differs from the field_5812 returned by the other items' use methods.
        player.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        // Ignores both arguments; the hold length never depends on the stack or the user.
        return CHARGE_TICKS;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // The same constant is returned for every stack.
        return class_1839.field_8953;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        // Requires both a server level and a player user; otherwise nothing happens and the stack
        // comes back untouched.
        if (level instanceof class_3218 server && entity instanceof class_1657 player) {
            // Spawn the particle entity at the player's feet.
            double x = player.method_23317();
            double y = player.method_23318();
            double z = player.method_23321();

            WizardParticleEntity particle = new WizardParticleEntity(level, x, y, z);
            // Rotation is copied from the player before spawning, so the particle starts already
            // facing the player's direction.
            particle.method_36456(player.method_36454());
            level.method_8649(particle);

            // Befriend all living Stickys within 30 blocks.
            class_238 area = player.method_5829().method_1014(30.0);
            // method_8390 finds StickyEntity instances in the area, and the predicate keeps only
            // those passing method_5805. Each match is befriended once, even a Sticky that is
            // already friendly.
            var nearby = server.method_8390(StickyEntity.class, area, e -> e.method_5805());
            for (StickyEntity s : nearby) {
                s.befriend(player);
            }

            // Pitch varies from 0.9 up to 1.1.
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14858, class_3419.field_15248, 1.0F,
                0.9F + level.method_8409().method_43057() * 0.2F);
            // Recorded only on the server path, once per completed cast.
            player.method_7259(class_3468.field_15372.method_14956(this));

            // Durability is charged against the hand from method_6058, so an off-hand cast uses
            // the off hand.
            stack.method_71012(1, player, player.method_6058());
        }
        // Returns the same stack object it received, whether or not the cast ran.
        return stack;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // A failed class lookup or constructor call is rethrown as IllegalStateException naming
        // stick_wizard.
        try {
            GeoRenderProvider provider = (GeoRenderProvider) Class
                .forName(CLIENT_RENDER_PROVIDER)
                .getConstructor()
                .newInstance();
            consumer.accept(provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(
                "Failed to create stick_wizard GeoRenderProvider", e);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // In the four excluded perspectives the controller stops; in every other case, including
        // when no perspective data is present, it loops IDLE.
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
            return test.setAndContinue(IDLE);
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // The cache is created once per item instance in the field initializer.
        return this.cache;
    }
}
