/*
 * A thrown entity that carries a PINECONE_BOMB item stack and, when it hits something on the
 * server, explodes and removes itself. The constructor taking a class_1299 is the one ModEntities
 * uses as the type's factory. The constructor taking an owner is for spawning the bomb from a
 * thrower. A looping GeckoLib "throw" animation plays for as long as the entity exists.
 */
package com.fennetia.entity;

import com.fennetia.item.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3857;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PineconeBombEntity extends class_3857 implements GeoEntity {

    private static final RawAnimation THROW = RawAnimation.begin().thenLoop("throw");
    /**
     * Passed to method_8537 as the explosion power, together with the false flag and interaction
     * type class_1937.class_7867.field_40891.
     */
    private static final float EXPLOSION_POWER = 1.75f;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public PineconeBombEntity(class_1299<? extends PineconeBombEntity> type, class_1937 world) {
        super(type, world);
    }

    public PineconeBombEntity(class_1937 level, class_1309 owner) {
        // Uses the registered PINECONE_BOMB type and a fresh single-item stack of the bomb item,
        // which matches what method_16942 returns.
        super(ModEntities.PINECONE_BOMB, owner, level, new class_1799(ModItems.PINECONE_BOMB));
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.PINECONE_BOMB;
    }

    @Override
    protected double method_7490() {
        return 0.06;
    }

    @Override
    protected void method_7488(class_239 hit) {
        // super runs first, so the parent's hit handling happens before the blast. Everything
        // after it is server-only, so on the client only super runs.
        super.method_7488(hit);
        if (method_73183() instanceof class_3218 serverLevel) {
            // The explosion is centred on the bomb's own position, with this entity passed as its
            // source. Then 4 field_11236 particles are spread 0.2 on each axis with speed 0.
            serverLevel.method_8537(this, method_23317(), method_23318(), method_23321(), EXPLOSION_POWER,
                false, class_1937.class_7867.field_40891);
            serverLevel.method_65096(class_2398.field_11236, method_23317(), method_23318(), method_23321(),
                4, 0.2, 0.2, 0.2, 0.0);
            // Removal comes last, after the position has been read for both the explosion and the
            // particles.
            method_31472();
        }
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {
        // The transition is zero ticks and the handler always continues THROW, so the loop never
        // stops while the entity exists.
        controllers.add(new AnimationController<>("throw", 0, state -> state.setAndContinue(THROW)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
