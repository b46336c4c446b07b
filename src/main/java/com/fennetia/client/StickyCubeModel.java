/*
 * Gives GeckoLib fixed resource ids for the sticky cube item. The model and animation ids share
 * one path, and the texture id names a PNG under textures. No getter looks at its argument, so
 * every cube renders with the same resources.
 */
package com.fennetia.client;

import com.fennetia.FennetiaMod;
import com.fennetia.item.StickyCubeItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

/**
 * GeckoLib model, animations and texture for the sticky cube item.
 */
@Environment(EnvType.CLIENT)
public class StickyCubeModel extends GeoModel<StickyCubeItem> {

    private static final net.minecraft.class_2960 MODEL = FennetiaMod.id("item/sticky_cube");

    /**
     * Same path as MODEL; the two ids are returned by different getters.
     */
    private static final net.minecraft.class_2960 ANIMATIONS = FennetiaMod.id("item/sticky_cube");

    /**
     * Only this id carries the textures/ prefix and .png extension.
     */
    private static final net.minecraft.class_2960 TEXTURE = FennetiaMod.id("textures/item/sticky_cube.png");

    public net.minecraft.class_2960 getModelResource(GeoRenderState renderState) {
        return MODEL;
    }

    public net.minecraft.class_2960 getTextureResource(GeoRenderState renderState) {
        return TEXTURE;
    }

    @Override
    public net.minecraft.class_2960 getAnimationResource(StickyCubeItem animatable) {
        return ANIMATIONS;
    }
}
