/*
 * GeckoLib model for PineconeItem that returns fixed resource ids from the mod namespace. Neither
 * the render state nor the animatable is read, so every pinecone shares one model, texture and
 * animation set.
 */
package com.fennetia.client;

import com.fennetia.FennetiaMod;
import com.fennetia.item.PineconeItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class PineconeModel extends GeoModel<PineconeItem> {

    // The .geo.json model
    private static final class_2960 MODEL = FennetiaMod.id("item/pinecone");

    // The .animation.json file
    private static final class_2960 ANIMATIONS = FennetiaMod.id("item/pinecone");

    // The .png texture file
    private static final class_2960 TEXTURE = FennetiaMod.id("textures/item/pinecone.png");

    @Override
    public class_2960 getModelResource(GeoRenderState renderState) {
        // Returned unchanged for any render state.
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(GeoRenderState renderState) {
        // Only the texture id carries the textures/ prefix and .png extension; the other two ids
        // are bare paths.
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(PineconeItem animatable) {
        // Same id string as MODEL; the field comments distinguish the two file kinds.
        return ANIMATIONS;
    }
}
