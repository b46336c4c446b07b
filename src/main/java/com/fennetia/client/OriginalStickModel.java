/*
 * GeckoLib model for OriginalStickItem that maps every render to three fixed resource ids under
 * the mod namespace. The render state and animatable arguments are ignored, so all instances share
 * one model, texture and animation set.
 */
package com.fennetia.client;

import com.fennetia.FennetiaMod;
import com.fennetia.item.OriginalStickItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class OriginalStickModel extends GeoModel<OriginalStickItem> {

    // The .geo.json model
    private static final class_2960 MODEL = FennetiaMod.id("item/original_stick");

    // The .animation.json file
    private static final class_2960 ANIMATIONS = FennetiaMod.id("item/original_stick");

    // The .png texture file
    private static final class_2960 TEXTURE = FennetiaMod.id("textures/block/sticks.png");

    @Override
    public class_2960 getModelResource(GeoRenderState renderState) {
        // Same id for every render state; nothing here depends on what is being drawn.
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(GeoRenderState renderState) {
        // Points at a block texture path rather than an item one, so this item is drawn with the
        // sticks.png sheet.
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(OriginalStickItem animatable) {
        // Uses the same id string as MODEL; the comments on the fields mark them as different file
        // kinds.
        return ANIMATIONS;
    }
    
}
