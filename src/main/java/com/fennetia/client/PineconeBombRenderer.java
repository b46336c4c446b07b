/*
 * Client-side GeckoLib renderer for PineconeBombEntity. It builds a DefaultedEntityGeoModel from
 * the single id "pinecone_bomb" and adjusts one inherited renderer field after construction.
 */
package com.fennetia.client;

import com.fennetia.FennetiaMod;
import com.fennetia.entity.PineconeBombEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_5617;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class PineconeBombRenderer<R extends class_10017 & GeoRenderState> extends GeoEntityRenderer<PineconeBombEntity, R> {

    public PineconeBombRenderer(class_5617.class_5618 context) {
        // DefaultedEntityGeoModel is GeckoLib's convention-based model, which resolves the geo,
        // texture and animation paths for the entity from this one id.
        super(context, new DefaultedEntityGeoModel(FennetiaMod.id("pinecone_bomb")));
        // Set after super() returns, so the 0.2F here overrides the base constructor's value of
        // field_4673.
        this.field_4673 = 0.2F;
    }
}
