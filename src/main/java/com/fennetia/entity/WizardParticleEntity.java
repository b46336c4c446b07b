/*
 * A short-lived animated entity that plays its "idle" animation once and removes itself after 16
 * ticks. Its age is kept in life, which is saved and loaded under "Life", so a reloaded entity
 * keeps its progress. It takes no damage and answers several interaction and collision queries
 * with fixed values. method_5640 accepts distances below 16384.
 */
package com.fennetia.entity;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3619;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class WizardParticleEntity extends class_1297 implements GeoEntity {
    private static final RawAnimation IDLE = RawAnimation.begin().thenPlay("idle");
    /**
     * The increment comes before the comparison, so life runs from 1 to 16 and method_31472 is
     * called on the tick it reaches 16.
     */
    private static final int LIFE_TICKS = 16;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private int life;

    public WizardParticleEntity(class_1299<? extends WizardParticleEntity> type, class_1937 level) {
        super(type, level);
        this.field_5960 = true;
        this.method_5875(true);
    }

    public WizardParticleEntity(class_1937 level, double x, double y, double z) {
        // Builds the entity with the registered ModEntities.WIZARD_PARTICLE type, then places it
        // at the given coordinates.
        this(ModEntities.WIZARD_PARTICLE, level);
        this.method_5814(x, y, z);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The && short-circuits, so life is only incremented while method_8608 is false.
        if (!this.method_73183().method_8608() && ++life >= LIFE_TICKS) {
            this.method_31472();
        }
    }

    @Override protected void method_5693(class_2945.class_9222 builder) {}

    @Override protected void method_5749(class_11368 input) {
        // A missing key starts the count at 0, giving the entity its full 16 ticks.
        life = input.method_71424("Life", 0);
    }

    @Override protected void method_5652(class_11372 output) {
        output.method_71465("Life", life);
    }

    /**
     * Declared final, so subclasses cannot make this entity take damage.
     */
    @Override
    public final boolean method_64397(class_3218 level, class_1282 source, float amount) { return false; }
    @Override public boolean method_5863() { return false; }
    @Override public class_3619 method_5657() { return class_3619.field_15975; }
    @Override public boolean method_5696() { return true; }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<WizardParticleEntity>("idle", 0,
                state -> state.setAndContinue(IDLE)));
    }

    @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }

    @Override
    public boolean method_5640(double distance) {
        // The comparison is on a squared value: 128 * 128 = 16384.
        return distance < 16384; // 128 blocks
    }
}
