/*
 * A StickyEntity variant that adds its own animations and a ranged fireball attack to the
 * inherited behaviour. Whenever method_8608 is false, method_6007 counts a cooldown down each
 * tick. Once the cooldown reaches zero, it fires a StickFireball at a live target that is between
 * 5 and 24 distance units away and passes method_6057, then sets the cooldown back to 60 ticks.
 * The "move" and "attack" controllers follow animation data, while "cast" plays only when
 * shootFireballAt triggers it.
 */
package com.fennetia.entity;

import com.fennetia.sound.ModSounds;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1400;
import net.minecraft.class_1493;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;

public class StickyWizardEntity extends StickyEntity {
    private static final RawAnimation IDLE       = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK       = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation RUN        = RawAnimation.begin().thenLoop("run");
    private static final RawAnimation SWIM       = RawAnimation.begin().thenLoop("swim");
    private static final RawAnimation SWIM_WALK  = RawAnimation.begin().thenLoop("swim_walk");
    private static final RawAnimation ATTACK     = RawAnimation.begin().thenPlay("attack");
    private static final RawAnimation ATTACK2    = RawAnimation.begin().thenPlay("attack2");

    private static final double FIREBALL_MIN_RANGE = 5.0;
    private static final double FIREBALL_MAX_RANGE = 24.0;
    private static final int FIREBALL_COOLDOWN_TICKS = 60;
    /**
     * Ticks left before another fireball may be fired; zero means ready.
     */
    private int fireballCooldown;

    public StickyWizardEntity(class_1299<? extends StickyWizardEntity> type, class_1937 level) {
        super(type, level);
    }

    @Override
    protected void method_5959() {
        // super installs the inherited goals first; the extra class_1400 goal for class_1493 is
        // added to field_6185 at priority 3.
        super.method_5959();
        // Also hunt wolves.
        this.field_6185.method_6277(3,
                new class_1400<>(this, class_1493.class, true));
    }

    @Override
    protected void method_5964(class_5819 random, class_1266 difficulty) {
        // No spawn equipment.
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Movement controller with water-aware priority.
        controllers.add(new AnimationController<StickyWizardEntity>("move", 5, test -> {
            // The water check comes first, so in water a swim animation is chosen whether or not
            // the entity is sprinting.
            if (this.method_5799()) {
                return test.setAndContinue(test.isMoving() ? SWIM_WALK : SWIM);
            }
            if (!test.isMoving()) return test.setAndContinue(IDLE);
            // A missing SPRINTING value counts as false, so the fallback is WALK.
            boolean running = Boolean.TRUE.equals(test.getDataOrDefault(DataTickets.SPRINTING, false));
            return test.setAndContinue(running ? RUN : WALK);
        }));
        // Melee swing controller driven by the swinging-arm ticket.
        controllers.add(new AnimationController<StickyWizardEntity>("attack", 0, test -> {
            if (Boolean.TRUE.equals(test.getDataOrDefault(DataTickets.SWINGING_ARM, false))) {
                return test.setAndContinue(ATTACK);
            }
            // Resetting once the swing ends lets the next swing start ATTACK from its beginning
            // instead of resuming it.
            test.controller().forceAnimationReset();
            return PlayState.STOP;
        }));
        // Triggered cast/fireball animation controller.
        controllers.add(new AnimationController<StickyWizardEntity>("cast", 0, state -> PlayState.STOP)
                .triggerableAnim("attack2", ATTACK2));
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (this.method_73183().method_8608()) return;
        // The decrement comes before the target checks, so the cooldown keeps running down while
        // no target is held.
        if (fireballCooldown > 0) fireballCooldown--;
        class_1309 target = this.method_5968();
        if (target == null || !target.method_5805()) return;
        if (fireballCooldown > 0) return;
        double dist = this.method_5739(target);
        // For example, at a distance of 3.0 or 30.0 nothing is fired, while at 10.0 a fireball
        // goes out and then 60 ticks must pass.
        if (dist < FIREBALL_MIN_RANGE || dist > FIREBALL_MAX_RANGE) return;
        if (!this.method_6057(target)) return;
        shootFireballAt(target);
        // The cooldown is set here even when shootFireballAt returns early, on a level that is not
        // a class_3218 or when the direction vector is near zero.
        fireballCooldown = FIREBALL_COOLDOWN_TICKS;
    }

    private void shootFireballAt(class_1309 target) {
        class_1937 level = this.method_73183();
        if (!(level instanceof class_3218)) return;

        class_243 from = this.method_33571();
        class_243 to = target.method_33571();
        class_243 dir = to.method_1020(from);
        // A difference whose method_1027 is below 1.0E-6 is rejected before method_1029 is
        // applied, so no fireball is spawned.
        if (dir.method_1027() < 1.0E-6) return;
        dir = dir.method_1029();

        StickFireball fireball = new StickFireball(level, this, dir);
        // The fireball starts at the wizard's x and z, 0.1 below the height that method_23320
        // returns.
        fireball.method_5814(this.method_23317(), this.method_23320() - 0.1, this.method_23321());
        level.method_8649(fireball);

        // The pitch is 0.9 plus 0.2 times method_43057 of the level random, so a random value of
        // 0.5 gives a pitch of 1.0.
        level.method_43128(
                null,
                this.method_23317(), this.method_23318(), this.method_23321(),
                ModSounds.STICKYWIZARD_FIREBALL,
                class_3419.field_15251,
                1.0F, 0.9F + level.method_8409().method_43057() * 0.2F
        );

        // Plays "attack2" on the "cast" controller, whose own predicate always stops.
        triggerAnim("cast", "attack2");
    }

    /**
     * Starts from the StickyEntity attribute set and overrides one attribute with 0.23.
     */
    public static class_5132.class_5133 createAttributes() {
        return StickyEntity.createAttributes()
                .method_26868(class_5134.field_23719, 0.23);
    }
}
