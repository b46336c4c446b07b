/*
 * GeckoLib model for PineconeBombItem that returns three fixed resource ids under the mod
 * namespace. The render state and animatable arguments are never read, so every instance and every
 * frame uses the same model, texture and animation files.
 */
package com.fennetia.client;

import com.fennetia.FennetiaMod;
import com.fennetia.item.PineconeBombItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class PineconeBombItemModel extends GeoModel<PineconeBombItem> {

    // The .geo.json model
    private static final class_2960 MODEL = FennetiaMod.id("item/pinecone_bomb");

    // The .animation.json file
    private static final class_2960 ANIMATIONS = FennetiaMod.id("item/pinecone_bomb");

    // The .png texture file
    private static final class_2960 TEXTURE = FennetiaMod.id("textures/item/pinecone_bomb.png");

    @Override
    public class_2960 getModelResource(GeoRenderState renderState) {
        // Constant for all render states; the argument is not consulted.
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(GeoRenderState renderState) {
        // The texture sits under textures/item, unlike the model and animation ids, which are
        // given without a textures prefix.
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(PineconeBombItem animatable) {
        // Shares the MODEL id string; the field comments mark them as separate file kinds.
        return ANIMATIONS;
    }
    
}
