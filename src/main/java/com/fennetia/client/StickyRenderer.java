/*
 * Renders the sticky entity with a GeckoLib entity renderer built from the STICKY entity type, and
 * sets field_4673 to 0.5.
 */
package com.fennetia.client;

import com.fennetia.entity.ModEntities;
import com.fennetia.entity.StickyEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class StickyRenderer<R extends class_10042 & GeoRenderState> extends GeoEntityRenderer<StickyEntity, R> {
    public StickyRenderer(class_5617.class_5618 context) {
        super(context, ModEntities.STICKY);
        // Assigned after super, so it replaces whatever the base constructor set.
        this.field_4673 = 0.5F;
    }
}
