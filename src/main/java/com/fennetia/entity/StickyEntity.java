/*
 * A mob that a player can befriend, keeping its owner as a synced entity reference that is saved
 * and loaded under "Owner". Once it is friendly, method_5980, method_18395 and method_6121 all
 * refuse players, the owner, and friendly stickies with the same owner; plain stickies refuse
 * wizards in every case. Two target goals make it defend its owner, and wantsToDefendOwnerAgainst
 * filters their choices. method_5790 swaps between water and ground navigation and move control,
 * method_6091 applies custom water movement, and two GeckoLib controllers drive the movement and
 * attack animations.
 */
package com.fennetia.entity;

import com.fennetia.collection.StickCollection;
import com.fennetia.effect.ModEffects;
import com.fennetia.effect.SplinterEffect;
import com.fennetia.sound.ModSounds;

import java.util.Optional;

import net.minecraft.class_10583;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1335;
import net.minecraft.class_1338;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_1412;
import net.minecraft.class_1493;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5757;
import net.minecraft.class_6025;
import net.minecraft.class_7;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.util.GeckoLibUtil;

public class StickyEntity extends class_1642 implements GeoEntity, class_6025 {

    /**
     * Holds the owner reference, empty for a wild sticky. isFriendly only checks whether it is
     * present, so setOwner(null) makes the sticky wild again.
     */
    private static final class_2940<Optional<class_10583<class_1309>>> DATA_OWNER =
        class_2945.method_12791(
            StickyEntity.class,
            class_2943.field_55584
        );

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("run");
    private static final RawAnimation SWIM = RawAnimation.begin().thenLoop("swim");
    private static final RawAnimation SWIM_WALK = RawAnimation.begin().thenLoop("swim_walk");
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("attack");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Both navigations and both move controls are built once in the constructor and swapped by
     * method_5790. landMoveControl captures field_6207 before any swap happens, so it keeps the
     * control the parent set up.
     */
    private final class_1412 waterNavigation;
    private final class_1409 groundNavigation;
    private final class_1335 landMoveControl;
    private final class_1335 waterMoveControl;

    public StickyEntity(class_1299<? extends StickyEntity> type, class_1937 world) {
        super(type, world);
        method_5941(class_7.field_18, 0.0f);
        waterNavigation = new class_1412(this, world);
        groundNavigation = new class_1409(this, world);
        landMoveControl = field_6207;
        // The values 85, 10, 1.0f, 0.6f and true only matter while method_5790 has this control
        // installed.
        waterMoveControl = new class_5757(this, 85, 10, 1.0f, 0.6f, true);
    }

    /**
     * Starts from the parent's attribute set and overrides only class_5134.field_23719, setting it
     * to 0.26. ModEntities.register attaches the result to STICKY.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1642.method_26940()
            .method_26868(class_5134.field_23719, 0.26);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DATA_OWNER, Optional.empty());
    }

    @Override
    protected void method_5652(class_11372 output) {
        super.method_5652(output);
        // Writes under the key "Owner", which method_5749 reads back, so the two must change
        // together.
        class_10583.method_71612(method_66287(), output, "Owner");
    }

    @Override
    protected void method_5749(class_11368 input) {
        super.method_5749(input);
        // A missing "Owner" entry yields null here, which stores Optional.empty and leaves the
        // sticky wild. When an owner is loaded, it also gets the same method_5971 call that
        // befriend makes.
        class_10583<class_1309> owner = class_10583.method_66260(input, "Owner", method_73183());
        field_6011.method_12778(DATA_OWNER, Optional.ofNullable(owner));
        if (owner != null) {
            method_5971();
        }
    }

    @Nullable
    public class_10583<class_1309> method_66287() {
        return field_6011.method_12789(DATA_OWNER).orElse(null);
    }

    /**
     * True as soon as a reference is stored, even if the owner entity cannot be resolved. Code
     * that needs the owner itself uses method_35057 or method_67519 and checks it for null.
     */
    public boolean isFriendly() {
        return method_66287() != null;
    }

    public void setOwner(@Nullable class_1309 owner) {
        // A null owner maps to an empty Optional; otherwise the entity is wrapped in a reference
        // through class_10583.method_73299.
        field_6011.method_12778(DATA_OWNER, Optional.ofNullable(owner).map(class_10583::method_73299));
    }

    public void befriend(class_1657 player) {
        // Read before setOwner, because afterwards this player always counts as the owner.
        // StickCollection.addFriendly is therefore called only when this player did not already
        // own the sticky.
        boolean alreadyOwned = isOwnedBy(player);
        setOwner(player);
        method_5971();
        // Drops a current player target right away instead of waiting for the check in
        // method_6007.
        if (method_5968() instanceof class_1657) {
            method_5980(null);
        }
        if (!alreadyOwned) {
            StickCollection.addFriendly(player);
        }
        // The particles and sound play only on the server. The 6 particles appear 0.2 above the
        // top of the hitbox, and the sound plays at volume 0.35 and pitch 1.4.
        if (method_73183() instanceof class_3218 serverLevel) {
            serverLevel.method_65096(class_2398.field_11201, method_23317(), method_23318() + method_17682() + 0.2,
                method_23321(), 6, 0.35, 0.25, 0.35, 0.02);
            serverLevel.method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_14709,
                class_3419.field_15254, 0.35f, 1.4f);
        }
    }

    public boolean isOwnedBy(class_1309 entity) {
        // Compares by identity with the resolved owner. A null input returns false, and so does
        // any entity when the owner cannot be resolved.
        return entity != null && entity == method_35057();
    }

    /**
     * Rejects a null, dead or self threat, the owner, any player, and a friendly sticky whose
     * resolved owner is the same non-null entity. Anything left must still pass method_18395,
     * including its wizard and friendship refusals.
     */
    public boolean wantsToDefendOwnerAgainst(@Nullable class_1309 threat) {
        if (threat == null || !threat.method_5805() || threat == this) {
            return false;
        }
        if (isOwnedBy(threat)) {
            return false;
        }
        if (threat instanceof class_1657) {
            return false;
        }
        if (threat instanceof StickyEntity otherSticky
            && otherSticky.isFriendly()
            && method_35057() != null
            && method_35057() == otherSticky.method_35057()) {
            return false;
        }
        return method_18395(threat);
    }

    @Override
    protected boolean method_61416(class_1297 entity) {
        // Only a friendly sticky can return true early: for its owner, or for any class_6025 whose
        // resolved owner is the same non-null entity. All other cases go to super.
        if (isFriendly()) {
            class_1309 owner = method_67519();
            if (entity == owner) {
                return true;
            }
            if (entity instanceof class_6025 ownable) {
                class_1309 otherOwner = ownable.method_67519();
                if (owner != null && owner == otherOwner) {
                    return true;
                }
            }
        }
        return super.method_61416(entity);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // Plain stickies flee from wolves.
        if (!(this instanceof StickyWizardEntity)) {
            // Added at priority 1 on field_6201. The 14.0f and the speeds 1.3 and 1.55 are passed
            // to class_1338 unchanged.
            field_6201.method_6277(1, new class_1338(this, class_1493.class, 14.0f, 1.3, 1.55));
        }
        // The hurt-by goal has priority 1 and the hurt-target goal priority 2, so defending
        // against the owner's attacker is checked first.
        field_6185.method_6277(1, new StickyOwnerHurtByTargetGoal(this));
        field_6185.method_6277(2, new StickyOwnerHurtTargetGoal(this));
    }

    /**
     * method_5980, method_18395 and method_6121 apply the same refusals: a plain sticky never
     * takes a wizard, and a friendly one refuses players, its owner, and friendly stickies sharing
     * its non-null owner. Here each refusal calls super with null, so an existing target is
     * cleared rather than kept. Keep the three methods in step when changing any of them.
     */
    @Override
    public void method_5980(@Nullable class_1309 target) {
        // A plain sticky never targets a wizard.
        if (target instanceof StickyWizardEntity && !(this instanceof StickyWizardEntity)) {
            super.method_5980(null);
            return;
        }
        if (isFriendly()) {
            if (target instanceof class_1657 || isOwnedBy(target)) {
                super.method_5980(null);
                return;
            }
            if (target instanceof StickyEntity otherSticky
                && otherSticky.isFriendly()
                && method_35057() != null
                && method_35057() == otherSticky.method_35057()) {
                super.method_5980(null);
                return;
            }
        }
        super.method_5980(target);
    }

    /**
     * Returns false for exactly the cases method_5980 clears; everything else is decided by super.
     */
    @Override
    public boolean method_18395(class_1309 target) {
        if (target instanceof StickyWizardEntity && !(this instanceof StickyWizardEntity)) {
            return false;
        }
        if (isFriendly()) {
            if (target instanceof class_1657 || isOwnedBy(target)) {
                return false;
            }
            if (target instanceof StickyEntity otherSticky
                && otherSticky.isFriendly()
                && method_35057() != null
                && method_35057() == otherSticky.method_35057()) {
                return false;
            }
        }
        return super.method_18395(target);
    }

    @Override
    public boolean method_6121(class_3218 level, class_1297 target) {
        if (target instanceof StickyWizardEntity && !(this instanceof StickyWizardEntity)) {
            return false;
        }
        // A target that is not a class_1309 passes null to isOwnedBy, which returns false, so only
        // the player test can block it.
        if (isFriendly() && (target instanceof class_1657 || isOwnedBy(
            target instanceof class_1309 living ? living : null))) {
            return false;
        }
        boolean hit = super.method_6121(level, target);
        if (hit && target instanceof class_1657 player) {
            // The sound and effect are skipped for a player whose method_31549().field_7480 is set
            // or for whom method_7325() is true. The pitch is 0.9 plus up to 0.2 from
            // method_43057, so it falls between 0.9 and 1.1. The effect is SPLINTER at amplifier
            // 0.
            if (!player.method_31549().field_7480 && !player.method_7325()) {
                method_5783(ModSounds.STICKY_ATTACK, 1.0f, 0.9f + method_59922().method_43057() * 0.2f);
                // Five minutes at 20 ticks per second. This applies only after a hit that landed.
                player.method_6092(new class_1293(ModEffects.SPLINTER, SplinterEffect.DEFAULT_DURATION_TICKS,
                        0, false, true, true));
            }
        }
        return hit;
    }

    @Override
    public boolean method_64397(class_3218 level, class_1282 source, float amount) {
        // super runs first, so any target it picks from the attacker can be cleared by the checks
        // below. Those checks never change the returned value.
        boolean hurt = super.method_64397(level, source, amount);
        class_1297 attacker = source.method_5529();
        if (isFriendly() && attacker instanceof class_1309 living && isOwnedBy(living)) {
            // A sticky never retaliates against its own owner.
            method_5980(null);
        }
        if (method_5968() instanceof StickyWizardEntity && !(this instanceof StickyWizardEntity)) {
            method_5980(null);
        }
        if (attacker instanceof StickyWizardEntity && !(this instanceof StickyWizardEntity)) {
            method_5980(null);
        }
        return hurt;
    }

    @Override
    protected boolean method_7216() {
        return false;
    }

    @Override
    public boolean method_6094() {
        return true;
    }

    @Override
    protected class_1408 method_5965(class_1937 level) {
        // Gives the parent a class_1409 separate from groundNavigation. method_5790 replaces it
        // with one of the two fields the first time it runs on the server.
        return new class_1409(this, level);
    }

    /**
     * Server-only. While method_6034() and method_5799() both hold, it installs waterNavigation
     * and waterMoveControl and passes true to method_5796; otherwise it restores the ground pair
     * and passes false. It reassigns the pair on every call without checking which one is current.
     */
    public void method_5790() {
        if (!method_73183().method_8608()) {
            if (method_6034() && method_5799()) {
                field_6189 = waterNavigation;
                field_6207 = waterMoveControl;
                method_5796(true);
            } else {
                field_6189 = groundNavigation;
                field_6207 = landMoveControl;
                method_5796(false);
            }
        }
    }

    @Override
    public void method_6091(class_243 travelVector) {
        // Uses the same method_6034() && method_5799() test as method_5790 to decide whether the
        // custom water movement runs.
        if (method_6034() && method_5799()) {
            // Uses 0.12 when method_5624() is true and 0.08 otherwise, passed to method_5724
            // before moving.
            float speed = method_5624() ? 0.12f : 0.08f;
            method_5724(speed, travelVector);
            method_5784(class_1313.field_6308, method_18798());
            // Keeps 90% of the velocity. With a live target, the vertical speed is nudged by 0.04
            // times the height gap, clamped to ±0.08. For example, a target 1 block below adds
            // -0.04, and one 3 blocks above gives 0.12, which is clamped to 0.08.
            class_243 motion = method_18798().method_1021(0.9);
            class_1309 target = method_5968();
            if (target != null && target.method_5805()) {
                double dy = target.method_23323(0.5) - method_23323(0.5);
                motion = motion.method_1031(0.0, class_3532.method_15350(dy * 0.04, -0.08, 0.08), 0.0);
            } else {
                // Without a target, it rises by 0.05 when method_5861 reports more than 0.55.
                // Otherwise it halves any downward speed, so -0.1 becomes -0.05 and the sticky
                // sinks slowly.
                double depth = method_5861(class_3486.field_15517);
                if (depth > 0.55) {
                    motion = motion.method_1031(0.0, 0.05, 0.0);
                } else if (motion.field_1351 < 0.0) {
                    motion = new class_243(motion.field_1352, motion.field_1351 * 0.5, motion.field_1350);
                }
            }
            method_18799(motion);
        } else {
            super.method_6091(travelVector);
        }
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (method_73183().method_8608()) {
            return;
        }
        // A befriended sticky drops any player target.
        if (isFriendly() && method_5968() instanceof class_1657) {
            method_5980(null);
        }
        class_1309 target = method_5968();
        // True only out of water, with a live target and method_5858 above 2.25. In water or close
        // to the target it is set back to false on each call.
        boolean shouldRun = !method_5799() && target != null && target.method_5805() && method_5858(target) > 2.25;
        method_5728(shouldRun);
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {
        // Blends over 5 ticks. Being in water takes precedence, then standing still, and then
        // GeckoLib's SPRINTING ticket chooses RUN over WALK.
        controllers.add(new AnimationController<>("move", 5, test -> {
            if (method_5799()) {
                return test.setAndContinue(test.isMoving() ? SWIM_WALK : SWIM);
            }
            if (!test.isMoving()) {
                return test.setAndContinue(IDLE);
            }
            boolean running = test.getDataOrDefault(DataTickets.SPRINTING, false);
            return test.setAndContinue(running ? RUN : WALK);
        }));
        controllers.add(new AnimationController<>("attack", 0, test -> {
            if (test.getDataOrDefault(DataTickets.SWINGING_ARM, false)) {
                return test.setAndContinue(ATTACK);
            }
            // Resetting while the arm is not swinging lets the next swing play the one-shot ATTACK
            // from its start instead of staying finished.
            test.controller().forceAnimationReset();
            return PlayState.STOP;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    protected class_3414 method_5994() {
        return ModSounds.STICKY_IDLE;
    }

    @Override
    protected class_3414 method_6011(class_1282 damageSource) {
        return ModSounds.STICKY_HIT;
    }

    @Override
    protected class_3414 method_6002() {
        return ModSounds.STICKY_DEATH;
    }

    @Override
    protected class_3414 method_7207() {
        return ModSounds.STICKY_STEP;
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Ignores pos and state, and plays the method_7207 sound at volume 0.15 and pitch 1.0.
        method_5783(method_7207(), 0.15f, 1.0f);
    }

    /**
     * The empty body replaces the parent's behaviour for this method, so nothing from the parent
     * runs here.
     */
    @Override
    protected void method_59928() {
    }
}
