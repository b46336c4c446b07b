/*
 * A thrown boomerang projectile that flies out from its thrower, turns back, and hands its item
 * back when it comes close. Each tick, method_5773 runs updateMotion to pick a velocity, then
 * travel to move. On the server it then counts ticks stuck inside blocks, damages living entities
 * along the swept path, and checks the life limit, the owner, hand-based recall and the catch
 * distance. The returning flag is shared state that most methods check. Once beginReturn sets it,
 * nothing clears it, and the boomerang homes in on its owner until it is caught, times out or is
 * dropped.
 */
package com.fennetia.entity;

import com.fennetia.enchantment.ModEnchantments;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BoomerangEntity extends class_1676 implements GeoEntity {
    /**
     * Looped by the single "spin" controller in registerControllers, whatever the flight state.
     */
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("run");

    /**
     * Outbound speed in blocks per tick; steering, straight flight and reflect all renormalise
     * velocity to this length.
     */
    private static final float SPEED = 1.0f;
    /**
     * Larger than SPEED, so a returning boomerang gains on an owner who keeps moving.
     */
    private static final float RETURN_SPEED = 1.25f;
    /**
     * Straight throws use this fixed range instead of the Helix range table.
     */
    private static final float SNEAK_RANGE = 10.0f;
    /**
     * Added on every side of the hitbox, and around the previous position, when collecting damage
     * targets.
     */
    private static final float AOE_RADIUS = 1.6f;
    private static final float AOE_DAMAGE = 2.5f;
    /**
     * Compared with method_5739 to the owner; only checked while returning.
     */
    private static final float CATCH_RANGE = 2.0f;
    /**
     * After this many ticks the item is given back even if it was never caught.
     */
    private static final int MAX_LIFE = 400;
    /**
     * Minimum dot product between the owner's look and the direction to a target; both seek
     * selection and seek strength start here.
     */
    private static final double SEEK_AIM_MIN = 0.62;
    /**
     * Ticks after a bounce during which the block raycast and flag-based bouncing are skipped, so
     * one wall isn't hit twice.
     */
    private static final int BOUNCE_COOLDOWN = 2;
    /**
     * Measured in world time, per entity id, through lastHitTime.
     */
    private static final int DAMAGE_COOLDOWN_TICKS = 40;
    /**
     * Consecutive ticks inside a solid block before a return is forced.
     */
    private static final int STUCK_RETURN_TICKS = 80;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Empty for the type-only constructor; filled by the throwing constructor or by method_5749
     * when loading.
     */
    private class_1799 stack = class_1799.field_8037;
    /**
     * Entity id to the world time of the last hit; cleared in beginReturn so targets hit on the
     * way out can be hit again on the way back.
     */
    private final Map<Integer, Long> lastHitTime = new HashMap<>();

    private int life;
    private boolean straightThrow;
    private boolean returning;
    /**
     * Range is measured from this fixed point, not from the owner's current position.
     */
    private class_243 throwOrigin = class_243.field_1353;
    /**
     * Zero means no Helix enchantment; any positive level enables phasing, seeking and the flight
     * timer.
     */
    private int helixLevel;
    /**
     * Counts down only while outbound with Helix; reaching zero starts the return.
     */
    private int flightTicks;
    private int bounceCooldown;
    private int stuckTicks;
    /**
     * Recomputed on each outbound look-steered tick, and cleared when returning.
     */
    private class_1309 seekTarget;

    /**
     * Snapshot of the owner's hands from the previous server tick, used by tickHandSwapRecall;
     * none of these four fields are saved.
     */
    private class_1799 lastMainHand = class_1799.field_8037;
    private class_1799 lastOffHand = class_1799.field_8037;
    private int lastSelectedSlot = -1;
    /**
     * False until the first check records a baseline, so the first tick after spawning or loading
     * never triggers a recall.
     */
    private boolean handWatchReady;

    public BoomerangEntity(class_1299<? extends BoomerangEntity> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Copies the given stack so later changes to the thrower's stack don't affect the carried
     * item. Straight throws pass 0.05 as the last argument of method_24919 and other throws pass
     * 0.25. The spawn height is 0.1 below owner.method_23320().
     */
    public BoomerangEntity(class_1937 level, class_1309 owner, class_1799 stack, boolean straightThrow) {
        this(ModEntities.BOOMERANG, level);
        method_7432(owner);
        this.stack = stack.method_7972();
        this.straightThrow = straightThrow;
        this.throwOrigin = owner.method_73189();
        this.helixLevel = readHelixLevel(level, this.stack);
        this.flightTicks = ModEnchantments.flightTicksForLevel(this.helixLevel);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_24919(owner, owner.method_36455(), owner.method_36454(), 0.0f, SPEED, straightThrow ? 0.05f : 0.25f);
    }

    /**
     * Looks HELIX up in the level's enchantment registry and reads its level on the stack; an
     * empty stack or a missing registry entry gives 0.
     */
    private static int readHelixLevel(class_1937 level, class_1799 stack) {
        if (stack.method_7960()) return 0;
        Optional<class_6880.class_6883<class_1887>> helix = level.method_30349()
                .method_30530(class_7924.field_41265)
                .method_46746(ModEnchantments.HELIX);
        return helix.map(h -> class_1890.method_8225(h, stack)).orElse(0);
    }

    /**
     * Non-straight throws take their range from the Helix level, including level 0.
     */
    private double maxRange() {
        if (this.straightThrow) {
            return SNEAK_RANGE;
        }
        return ModEnchantments.maxRangeForLevel(this.helixLevel);
    }

    /**
     * Registers no tracked data; all flight state lives in plain fields.
     */
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public void method_5773() {
        // The tick order matters: beforePos must be taken before updateMotion and travel, so
        // applyAoeDamage can sweep from the old position to the new one.
        super.method_5773();
        this.life++;
        if (this.bounceCooldown > 0) {
            this.bounceCooldown--;
        }

        class_243 beforePos = method_73189();

        updateMotion();

        boolean embedded = isInsideSolid();
        // With Helix the boomerang always phases through blocks. Without it, it phases only while
        // returning from inside a solid, so it can leave the block it is buried in.
        boolean phasing = this.helixLevel > 0 || (this.returning && embedded);
        this.field_5960 = phasing;

        travel(phasing);

        if (!method_73183().method_8608()) {
            tickStuckInBlock(embedded);
            applyAoeDamage(beforePos);
        }

        class_243 motion = method_18798();
        // Converts velocity into yaw and pitch in degrees; 57.2957763671875 is 180/π.
        method_36456((float) (class_3532.method_15349(motion.field_1352, motion.field_1350) * 57.2957763671875));
        method_36457((float) (class_3532.method_15349(motion.field_1351, motion.method_37267()) * 57.2957763671875));

        // The client side only spawns a trail particle chosen by phasing; all later checks are
        // server-only.
        if (method_73183().method_8608()) {
            method_73183().method_8406(
                    phasing ? class_2398.field_11208 : class_2398.field_11205,
                    method_23317(), method_23318(), method_23321(), 0, 0, 0);
            return;
        }

        // Checked before the owner test, so an expired boomerang tries to reach the owner's
        // inventory rather than just dropping.
        if (this.life > MAX_LIFE) {
            giveBackAndDiscard();
            return;
        }

        class_1297 owner = method_24921();
        // With no live owner there is nobody to return to, so the item is dropped where the
        // boomerang is.
        if (owner == null || !owner.method_5805()) {
            dropAndDiscard();
            return;
        }

        // A true result means the entity was already discarded, so the catch check must be
        // skipped.
        if (owner instanceof class_1657 player && tickHandSwapRecall(player)) {
            return;
        }

        if (this.returning && method_5739(owner) < CATCH_RANGE) {
            giveBackAndDiscard();
        }
    }

    /**
     * Compares the hands with the previous tick's snapshot. Example: last tick main held A and off
     * held B, and now main holds B and off holds A; changed and swapped are both true, so the item
     * goes back at once. If both hands hold equal stacks, swapped is true but changed is false, so
     * nothing happens.
     */
    private boolean tickHandSwapRecall(class_1657 player) {
        class_1799 main = player.method_6047();
        class_1799 off = player.method_6079();
        int selected = player.method_31548().method_67532();

        if (!this.handWatchReady) {
            this.lastMainHand = main.method_7972();
            this.lastOffHand = off.method_7972();
            this.lastSelectedSlot = selected;
            this.handWatchReady = true;
            return false;
        }

        boolean changed = !class_1799.method_7973(main, this.lastMainHand)
                || !class_1799.method_7973(off, this.lastOffHand);
        boolean swapped = class_1799.method_7973(main, this.lastOffHand)
                && class_1799.method_7973(off, this.lastMainHand);

        // Hand swap: only the swap path recalls.
        if (changed && swapped) {
            giveBackAndDiscard();
            return true;
        }

        // Slot switch: just start coming home; never discard here.
        if (selected != this.lastSelectedSlot) {
            this.lastSelectedSlot = selected;
            this.lastMainHand = main.method_7972();
            this.lastOffHand = off.method_7972();
            if (!this.returning) {
                beginReturn();
            }
            return false;
        }

        this.lastMainHand = main.method_7972();
        this.lastOffHand = off.method_7972();
        return false;
    }

    /**
     * Priority order: returning homes in, then the Helix timer may end the flight, then straight
     * throws fly a fixed line, and otherwise the boomerang steers by the owner's look.
     */
    private void updateMotion() {
        if (this.returning) {
            homeStraightToOwner();
            return;
        }

        if (this.helixLevel > 0) {
            // Decrementing before the check means a stored value of 1 starts the return on this
            // same tick.
            if (this.flightTicks > 0) {
                this.flightTicks--;
            }
            if (this.flightTicks <= 0) {
                beginReturn();
                return;
            }
        }

        if (this.straightThrow) {
            class_243 vel = method_18798();
            // Keeps the straight path's speed exactly SPEED; a near-zero velocity is left alone
            // because it can't be normalised.
            if (vel.method_1027() > 1.0E-6) {
                method_18799(vel.method_1029().method_1021(SPEED));
            }
            if (method_73189().method_1022(this.throwOrigin) >= maxRange()) {
                beginReturn();
            }
            return;
        }

        // Seeking needs Helix and an owner that is a class_1309; otherwise steering follows the
        // look only.
        this.seekTarget = null;
        if (this.helixLevel > 0 && method_24921() instanceof class_1309 owner) {
            this.seekTarget = findLookedEntity(owner);
        }

        steerLookAndMaybeSeek();

        if (method_73189().method_1022(this.throwOrigin) >= maxRange()) {
            beginReturn();
        }
    }

    private boolean isInsideSolid() {
        // Shrinking the box by 0.05 leaves out blocks the entity is merely touching.
        class_238 box = method_5829().method_1011(0.05);
        class_2338 min = class_2338.method_49637(box.field_1323, box.field_1322, box.field_1321);
        class_2338 max = class_2338.method_49637(box.field_1320, box.field_1325, box.field_1324);
        for (class_2338 pos : class_2338.method_10097(min, max)) {
            class_2680 state = method_73183().method_8320(pos);
            class_265 shape = state.method_26220(method_73183(), pos);
            if (shape.method_1110()) continue;
            if (shape.method_1107().method_996(pos).method_994(box)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resetting on any tick outside a block makes STUCK_RETURN_TICKS count consecutive ticks only.
     */
    private void tickStuckInBlock(boolean embedded) {
        if (!embedded) {
            this.stuckTicks = 0;
            return;
        }
        this.stuckTicks++;
        if (this.stuckTicks >= STUCK_RETURN_TICKS && !this.returning) {
            this.stuckTicks = 0;
            beginReturn();
        }
    }

    /**
     * The look direction falls back to the velocity, and then to +Z, when it is near zero. With a
     * seek target, the look is pulled toward the target. Example: aim 0.81 gives t =
     * (0.81-0.62)/0.38 = 0.5; smoothstep keeps 0.5; pull = seek × 0.825. The current direction is
     * then moved toward desired by the steer fraction and rescaled to SPEED.
     */
    private void steerLookAndMaybeSeek() {
        class_1297 ownerEntity = method_24921();
        class_243 vel = method_18798();
        class_243 look = ownerEntity != null ? ownerEntity.method_5720() : vel;
        if (look.method_1027() < 1.0E-6) {
            look = vel.method_1027() < 1.0E-6 ? new class_243(0, 0, 1) : vel;
        }
        look = look.method_1029();

        class_243 desired = look;
        if (this.seekTarget != null && this.helixLevel > 0) {
            class_243 to = this.seekTarget.method_5829().method_1005().method_1020(method_73189());
            // A target almost at the boomerang's position has no usable direction, so the plain
            // look is kept.
            if (to.method_1027() > 1.0E-4) {
                to = to.method_1029();
                float seek = ModEnchantments.entitySeekForLevel(this.helixLevel);
                double aim = class_3532.method_15350(look.method_1026(to), 0.0, 1.0);
                double t = (aim - SEEK_AIM_MIN) / (1.0 - SEEK_AIM_MIN);
                t = class_3532.method_15350(t, 0.0, 1.0);
                t = t * t * (3.0 - 2.0 * t);
                float pull = seek * (float) (0.65 + 0.35 * t);
                desired = look.method_1019(to.method_1020(look).method_1021(pull));
                if (desired.method_1027() > 1.0E-6) {
                    desired = desired.method_1029();
                } else {
                    desired = to;
                }
            }
        }

        float steer = ModEnchantments.lookSteerForLevel(this.helixLevel);
        class_243 current = vel.method_1027() < 1.0E-6 ? desired : vel.method_1029();
        class_243 blended = current.method_1019(desired.method_1020(current).method_1021(steer));
        if (blended.method_1027() < 1.0E-6) {
            blended = desired;
        }
        method_18799(blended.method_1029().method_1021(SPEED));
    }

    /**
     * Searches a box made by stretching the owner's box along the look by the seek range and
     * growing it by 3.5. It keeps the candidate whose direction from the owner's eye has the
     * largest dot product with the look above SEEK_AIM_MIN. On a tie the earlier candidate stays,
     * and null means no one qualified.
     */
    private class_1309 findLookedEntity(class_1309 owner) {
        class_243 eye = owner.method_33571();
        class_243 look = owner.method_5720();
        if (look.method_1027() < 1.0E-6) return null;
        look = look.method_1029();

        double range = ModEnchantments.ENTITY_SEEK_RANGE;
        class_238 box = owner.method_5829()
                .method_18804(look.method_1021(range))
                .method_1014(3.5);

        class_1309 best = null;
        double bestAim = SEEK_AIM_MIN;

        for (class_1309 e : method_73183().method_8390(class_1309.class, box,
                c -> c.method_5805() && c != owner && !c.method_7325())) {
            class_243 to = e.method_33571().method_1020(eye);
            double dist = to.method_1033();
            // Skips entities closer than 0.5 or beyond the seek range; the box alone over-includes.
            if (dist < 0.5 || dist > range) continue;
            double aim = look.method_1026(to.method_1021(1.0 / dist));
            if (aim > bestAim) {
                bestAim = aim;
                best = e;
            }
        }
        return best;
    }

    /**
     * Phasing moves by setting the position directly, with no collision. Returning moves with
     * collision but never raycasts or bounces. Other outbound flight raycasts for blocks first,
     * then moves and bounces from the collision flags.
     */
    private void travel(boolean phasing) {
        class_243 motion = method_18798();
        if (motion.method_1027() < 1.0E-10) return;

        if (phasing) {
            method_5814(method_23317() + motion.field_1352,
                    method_23318() + motion.field_1351,
                    method_23321() + motion.field_1350);
            return;
        }

        this.field_5960 = false;

        if (this.bounceCooldown <= 0 && !this.returning) {
            class_239 hit = class_1675.method_49997(this, this::method_26958);
            if (hit.method_17783() == class_239.class_240.field_1332) {
                class_3965 block = (class_3965) hit;
                class_243 toHit = block.method_17784().method_1020(method_73189());
                double dist = toHit.method_1033();
                // Stops 0.1 short of the hit point. Example: a hit 0.8 away scales the step to
                // 0.7/0.8, moving 0.7.
                if (dist > 0.05) {
                    method_5784(class_1313.field_6308, toHit.method_1021((dist - 0.1) / dist));
                }
                onSolidHit(block);
                return;
            }
        }

        if (this.returning) {
            method_5784(class_1313.field_6308, motion);
            return;
        }

        double x0 = method_23317();
        double y0 = method_23318();
        double z0 = method_23321();

        method_5784(class_1313.field_6308, motion);

        // field_5976 and field_5992 are the collision flags set by the method_5784 move just
        // before.
        if (this.bounceCooldown <= 0 && (this.field_5976 || this.field_5992)) {
            bounceFromFlags(motion, x0, y0, z0);
        }
    }

    /**
     * Pushes the boomerang 0.2 out along the hit face's normal before deciding, so the next
     * raycast doesn't start inside the block.
     */
    private void onSolidHit(class_3965 hit) {
        method_73183().method_43128(
                null,
                method_23317(), method_23318(), method_23321(),
                class_3417.field_14808,
                class_3419.field_15248,
                0.5f, 1.3f);

        class_243 n = class_243.method_24954(hit.method_17780().method_62675());
        method_5814(
                method_23317() + n.field_1352 * 0.2,
                method_23318() + n.field_1351 * 0.2,
                method_23321() + n.field_1350 * 0.2);

        if (this.helixLevel > 0 && this.flightTicks > 0) {
            reflect(n);
        } else {
            beginReturn();
        }
    }

    /**
     * Works out a surface normal from how far the move got on each axis. An axis that advanced
     * less than half of the attempted step is treated as blocked. Example: attempted x 0.8, actual
     * 0.1; 0.1 < 0.4, so nx = -1. Steps of 1.0E-4 or less are ignored.
     */
    private void bounceFromFlags(class_243 attempted, double x0, double y0, double z0) {
        double nx = 0, ny = 0, nz = 0;

        if (this.field_5976) {
            if (Math.abs(method_23317() - x0) < Math.abs(attempted.field_1352) * 0.5
                    && Math.abs(attempted.field_1352) > 1.0E-4) {
                nx = attempted.field_1352 > 0 ? -1 : 1;
            }
            if (Math.abs(method_23321() - z0) < Math.abs(attempted.field_1350) * 0.5
                    && Math.abs(attempted.field_1350) > 1.0E-4) {
                nz = attempted.field_1350 > 0 ? -1 : 1;
            }
        }
        if (this.field_5992
                && Math.abs(method_23318() - y0) < Math.abs(attempted.field_1351) * 0.5
                && Math.abs(attempted.field_1351) > 1.0E-4) {
            ny = attempted.field_1351 > 0 ? -1 : 1;
        }

        class_243 n = new class_243(nx, ny, nz);
        // No blocked axis was found; with Helix time left the velocity is simply reversed,
        // otherwise the return starts.
        if (n.method_1027() < 1.0E-6) {
            if (this.helixLevel > 0 && this.flightTicks > 0) {
                method_18799(attempted.method_1021(-1.0).method_1029().method_1021(SPEED));
                this.bounceCooldown = BOUNCE_COOLDOWN;
            } else {
                beginReturn();
            }
            return;
        }

        if (this.helixLevel > 0 && this.flightTicks > 0) {
            reflect(n.method_1029());
        } else {
            beginReturn();
        }
    }

    /**
     * Mirrors the velocity as v − 2(v·n)n, using −n when the velocity is nearly zero. A result
     * with dot(n) below 0.35 loses its normal part and gets 0.4·n added, so a grazing bounce
     * leaves the wall at a clearer angle.
     */
    private void reflect(class_243 normal) {
        class_243 n = normal.method_1029();
        class_243 vel = method_18798();
        if (vel.method_1027() < 0.01) {
            vel = n.method_1021(-1.0);
        }
        class_243 reflected = vel.method_1020(n.method_1021(2.0 * vel.method_1026(n)));
        if (reflected.method_1027() < 1.0E-6) {
            reflected = n.method_1021(-1.0);
        }
        class_243 dir = reflected.method_1029();
        if (dir.method_1026(n) < 0.35) {
            dir = dir.method_1020(n.method_1021(dir.method_1026(n)))
                    .method_1019(n.method_1021(0.4)).method_1029();
        }
        method_18799(dir.method_1021(SPEED));

        // Nudge off the surface so we don't immediately re-hit
        method_5784(class_1313.field_6308, n.method_1021(0.2));
        this.bounceCooldown = BOUNCE_COOLDOWN;
    }

    /**
     * Idempotent: the early exit keeps repeated triggers from re-clearing hit times or redoing the
     * setup.
     */
    private void beginReturn() {
        if (this.returning) return;
        this.returning = true;
        this.seekTarget = null;
        this.field_5960 = false;
        this.flightTicks = 0;
        this.lastHitTime.clear();
        homeStraightToOwner();
    }

    /**
     * Aims at the owner's method_33571 point. With no owner, or the boomerang already there, the
     * velocity is left unchanged.
     */
    private void homeStraightToOwner() {
        class_1297 owner = method_24921();
        if (owner == null) return;
        class_243 to = owner.method_33571().method_1020(method_73189());
        if (to.method_1027() < 1.0E-6) return;
        method_18799(to.method_1029().method_1021(RETURN_SPEED));
    }

    /**
     * The box covers the current hitbox grown by AOE_RADIUS, joined with a cube of that radius
     * around the previous position, so fast moves still hit everything along the segment. The
     * owner is excluded.
     */
    private void applyAoeDamage(class_243 from) {
        if (!(method_73183() instanceof class_3218 server)) return;
        class_1297 owner = method_24921();
        long now = method_73183().method_8510();

        class_238 box = method_5829().method_1014(AOE_RADIUS);
        class_243 to = method_73189();

        if (from.method_1025(to) > 1.0E-4) {
            class_238 start = new class_238(
                    from.field_1352 - AOE_RADIUS,
                    from.field_1351 - AOE_RADIUS,
                    from.field_1350 - AOE_RADIUS,
                    from.field_1352 + AOE_RADIUS,
                    from.field_1351 + AOE_RADIUS,
                    from.field_1350 + AOE_RADIUS);
            box = box.method_991(start);
        }

        List<class_1309> targets = method_73183().method_8390(class_1309.class, box,
                e -> e.method_5805()
                        && e != owner
                        && canDamageNow(e.method_5628(), now));

        if (targets.isEmpty()) return;

        // With no owner, the boomerang itself is passed as the attacker.
        class_1282 source = method_48923().method_48811(this, owner != null ? owner : this);
        for (class_1309 target : targets) {
            // The hit time is recorded before damage is applied, so each target takes at most one
            // hit per cooldown.
            this.lastHitTime.put(target.method_5628(), now);
            target.method_64397(server, source, AOE_DAMAGE);
        }

        // Played once per tick in which at least one target was hit.
        method_73183().method_43128(
                null,
                method_23317(), method_23318(), method_23321(),
                class_3417.field_14625,
                class_3419.field_15248,
                0.35f, 1.35f);
    }

    /**
     * Example: hit at time 100; at 139 the gap 39 < 40 blocks a hit; at 140 it is allowed.
     */
    private boolean canDamageNow(int entityId, long now) {
        Long last = this.lastHitTime.get(entityId);
        return last == null || now - last >= DAMAGE_COOLDOWN_TICKS;
    }

    /**
     * Left empty: entity hits come only from applyAoeDamage, and block hits come from travel.
     */
    @Override
    protected void method_7454(class_3966 result) {
    }

    @Override
    protected void method_24920(class_3965 result) {
    }

    /**
     * The client just discards. On the server the copied stack goes into a player owner's
     * inventory when method_7394 accepts it; otherwise it is dropped at the boomerang's position.
     */
    private void giveBackAndDiscard() {
        if (!(method_73183() instanceof class_3218 server)) {
            method_31472();
            return;
        }
        if (this.stack.method_7960()) {
            method_31472();
            return;
        }
        class_1799 give = this.stack.method_7972();
        class_1297 owner = method_24921();
        if (owner instanceof class_1657 player && player.method_31548().method_7394(give)) {
            method_73183().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15197, class_3419.field_15248, 0.3f, 1.5f);
            method_31472();
            return;
        }
        method_5775(server, give);
        method_31472();
    }

    /**
     * Used when the owner is gone, so the item is dropped rather than given to anyone.
     */
    private void dropAndDiscard() {
        if (method_73183() instanceof class_3218 server && !this.stack.method_7960()) {
            method_5775(server, this.stack.method_7972());
        }
        method_31472();
    }

    /**
     * Saves flight state and the origin. Hit times, bounce cooldown, seek target and the hand
     * snapshot are not saved and start fresh after loading.
     */
    @Override
    protected void method_5652(class_11372 output) {
        super.method_5652(output);
        output.method_71465("Life", this.life);
        output.method_71472("Straight", this.straightThrow);
        output.method_71472("Returning", this.returning);
        output.method_71465("Helix", this.helixLevel);
        output.method_71465("Flight", this.flightTicks);
        output.method_71465("Stuck", this.stuckTicks);
        output.method_71463("OriginX", this.throwOrigin.field_1352);
        output.method_71463("OriginY", this.throwOrigin.field_1351);
        output.method_71463("OriginZ", this.throwOrigin.field_1350);
        if (!this.stack.method_7960()) {
            output.method_71468("Item", class_1799.field_24671, this.stack);
        }
    }

    /**
     * A missing origin defaults to the loaded position. A Helix level stored as 0 is read again
     * from the item, but the flight ticks keep their saved value.
     */
    @Override
    protected void method_5749(class_11368 input) {
        super.method_5749(input);
        this.life = input.method_71424("Life", 0);
        this.straightThrow = input.method_71433("Straight", false);
        this.returning = input.method_71433("Returning", false);
        this.helixLevel = input.method_71424("Helix", 0);
        this.flightTicks = input.method_71424("Flight", 0);
        this.stuckTicks = input.method_71424("Stuck", 0);
        this.throwOrigin = new class_243(
                input.method_71422("OriginX", method_23317()),
                input.method_71422("OriginY", method_23318()),
                input.method_71422("OriginZ", method_23321()));
        this.stack = input.method_71426("Item", class_1799.field_24671).orElse(class_1799.field_8037);
        if (this.helixLevel <= 0 && !this.stack.method_7960()) {
            this.helixLevel = readHelixLevel(method_73183(), this.stack);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>("spin", 0, state -> state.setAndContinue(RUN)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * The argument is compared with 96 × 96 = 9216, so it acts as a squared distance with a
     * 96-block cutoff.
     */
    @Override
    public boolean method_5640(double distance) {
        return distance < 96.0 * 96.0;
    }
}
