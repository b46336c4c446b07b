/*
 * Client-side GeckoLib entity renderer for BoomerangEntity. It passes the render context and
 * ModEntities.BOOMERANG to the GeckoLib base constructor, then changes one inherited renderer
 * field.
 */
package com.fennetia.client;

import com.fennetia.entity.BoomerangEntity;
import com.fennetia.entity.ModEntities;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class BoomerangRenderer<R extends class_10017 & GeoRenderState> extends GeoEntityRenderer<BoomerangEntity, R> {

    public BoomerangRenderer(class_5617.class_5618 context) {
        super(context, ModEntities.BOOMERANG);
        // Runs after the super constructor, so this fixed 0.25F replaces whatever value the base
        // constructor gave the inherited field_4673.
        this.field_4673 = 0.25F;
    }
}
