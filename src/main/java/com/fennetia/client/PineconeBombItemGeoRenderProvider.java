/*
 * Lazily supplies the single GeckoLib item renderer for PineconeBombItem, built around a
 * PineconeBombItemModel that provides its model, texture and animation resources.
 */
package com.fennetia.client;

import com.fennetia.item.PineconeBombItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoItemRenderer;

@Environment(EnvType.CLIENT)
public final class PineconeBombItemGeoRenderProvider implements GeoRenderProvider {

    private GeoItemRenderer<PineconeBombItem> renderer;

    @Override
    public GeoItemRenderer<PineconeBombItem> getGeoItemRenderer() {
        // Built on the first request and then cached, so each later call returns the same renderer
        // and model pair.
        if (this.renderer == null) {
            this.renderer = new GeoItemRenderer<>(new PineconeBombItemModel());
        }

        return this.renderer;
    }
}
