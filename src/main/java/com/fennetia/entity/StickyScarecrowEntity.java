/*
 * A stationary, silent decoy mob tied to one player by UUID, which redirects mobs targeting that
 * player onto itself. setOwner sets the owner UUID, it is saved under the "Owner" key, and it is
 * read back on load. getOwnerPlayer resolves the UUID to a player only when the level is a
 * class_3218. Each tick method_6007 zeroes velocity, and every fifth tick it calls
 * pullAggroFromOwner, which scans all entities of the level. Damage that lands plays one of three
 * hit animations at random on the "hit" controller, while the "idle" controller loops
 * continuously.
 */
package com.fennetia.entity;

import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class StickyScarecrowEntity extends class_1314 implements GeoEntity {
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation HIT = RawAnimation.begin().thenPlay("hit");
    private static final RawAnimation HIT2 = RawAnimation.begin().thenPlay("hit2");
    private static final RawAnimation HIT3 = RawAnimation.begin().thenPlay("hit3");
    /**
     * These names must match the triggerableAnim keys registered on the "hit" controller, because
     * method_64397 picks one by an index below HIT_ANIMS.length.
     */
    private static final String[] HIT_ANIMS = {"hit", "hit2", "hit3"};

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Null when no owner is set; getOwnerPlayer then returns null, so pullAggroFromOwner does
     * nothing.
     */
    @Nullable private UUID ownerUuid;

    public StickyScarecrowEntity(class_1299<? extends StickyScarecrowEntity> type, class_1937 level) {
        super(type, level);
        this.method_5971(); // never despawn
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10.0)
                .method_26868(class_5134.field_23719, 0.0)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23717, 0.0);
    }

    /**
     * Passing null clears the owner, which stops all aggro pulling until a new owner is set.
     */
    public void setOwner(@Nullable class_1657 player) {
        this.ownerUuid = player != null ? player.method_5667() : null;
    }

    @Nullable public UUID getOwnerUuid() { return ownerUuid; }

    @Nullable
    public class_1657 getOwnerPlayer() {
        if (ownerUuid == null) return null;
        // The owner is looked up by UUID only when the level is a class_3218; otherwise, or when
        // the entity found is not a class_1657, the result is null.
        if (this.method_73183() instanceof class_3218 server) {
            class_1297 e = server.method_66347(ownerUuid);
            return e instanceof class_1657 p ? p : null;
        }
        return null;
    }

    /** Moves the aggro of every mob in the level that is targeting the owner onto this scarecrow. */
    public void pullAggroFromOwner() {
        if (!(this.method_73183() instanceof class_3218 server)) return;
        if (this.method_29504()) return;
        class_1657 owner = getOwnerPlayer();
        if (owner == null) return;

        // Walks every entity of the level on each call, so the cost grows with the entity count;
        // only class_1308 instances are checked for a target.
        for (class_1297 e : server.method_27909()) {
            if (!(e instanceof class_1308 mob)) continue;
            if (!mob.method_5805() || mob == this) continue;
            class_1309 t = mob.method_5968();
            // Matches the same object, or any target whose UUID equals ownerUuid, so a different
            // instance carrying the owner's UUID is also redirected.
            if (t == owner || (t != null && t.method_5667().equals(ownerUuid))) {
                mob.method_5980(this);
            }
        }
    }

    // --- Inert: no goals, movement, knockback or pushing ---

    @Override protected void method_5959() { /* no AI goals — stays inert */ }

    /**
     * Sets velocity to class_243.field_1353 instead of applying the travel vector, so movement
     * input never moves the scarecrow.
     */
    @Override public void method_6091(class_243 travelVector) { this.method_18799(class_243.field_1353); }
    @Override public void method_6005(double strength, double x, double z) { /* no knockback */ }
    @Override public boolean method_5810() { return false; }
    @Override protected void method_6087(class_1297 entity) { /* no push */ }
    @Override protected void method_6070() {}

    @Override
    public void method_6007() {
        // super runs first, so any velocity it adds is wiped by the reset below within the same
        // tick.
        super.method_6007();
        // Keep velocity at zero.
        method_18799(class_243.field_1353);
        // Every 5 ticks, pull any aggro targeting our owner onto us.
        if (!this.method_73183().method_8608() && !this.method_29504() && (this.field_6012 % 5 == 0)) {
            // The scan runs when field_6012 is 0, 5, 10 and so on, and only while method_8608 and
            // method_29504 are both false.
            pullAggroFromOwner();
        }
    }

    @Override
    public boolean method_64397(class_3218 level, class_1282 source, float amount) {
        boolean hurt = super.method_64397(level, source, amount);
        // Animates only when super reports the damage took effect and method_29504 is false; the
        // result of super is returned unchanged either way.
        if (hurt && !this.method_29504()) {
            String anim = HIT_ANIMS[this.method_59922().method_43048(HIT_ANIMS.length)];
            triggerAnim("hit", anim);
        }
        return hurt;
    }

    /**
     * The "hit" controller's predicate always stops, so its animations play only when triggerAnim
     * names it.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Idle always plays — no movement anims.
        controllers.add(new AnimationController<>("idle", 5,
                state -> state.setAndContinue(IDLE)));
        // Hit reaction
        controllers.add(new AnimationController<>("hit", 0, state -> PlayState.STOP)
                .triggerableAnim("hit", HIT)
                .triggerableAnim("hit2", HIT2)
                .triggerableAnim("hit3", HIT3));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }

    // --- Silence ---
    @Override protected class_3414 method_5994() { return null; }
    @Override protected class_3414 method_6011(class_1282 damageSource) { return null; }
    @Override protected class_3414 method_6002() { return null; }
    @Override protected void method_6108() {
        // Replaces the inherited behaviour with a direct method_5650 call using removal reason
        // field_26998.
        this.method_5650(class_1297.class_5529.field_26998);
    }
    @Override
    public void method_5711(byte id) {
        if (id == 3) return; // ignore entity event 3
        super.method_5711(id);
    }

    @Override
    protected void method_5652(class_11372 output) {
        super.method_5652(output);
        // Stored as a string and only when set, so a scarecrow without an owner saves no "Owner"
        // key.
        if (ownerUuid != null) output.method_71469("Owner", ownerUuid.toString());
    }

    @Override
    protected void method_5749(class_11368 input) {
        super.method_5749(input);
        // Reapplied after the super load, so it never despawns whatever the saved data says.
        this.method_5971();
        // A missing key yields an empty string and leaves ownerUuid unchanged; a malformed string
        // clears it to null instead of failing the load.
        String owner = input.method_71428("Owner", "");
        if (!owner.isEmpty()) {
            try { ownerUuid = UUID.fromString(owner); } catch (IllegalArgumentException ignored) { ownerUuid = null; }
        }
    }
}
