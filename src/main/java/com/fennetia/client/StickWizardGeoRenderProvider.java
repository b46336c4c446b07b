/*
 * Lazily supplies the single GeckoLib item renderer for StickWizardItem, built around a
 * StickWizardModel that provides its model, texture and animation resources.
 */
package com.fennetia.client;

import com.fennetia.item.StickWizardItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoItemRenderer;

@Environment(EnvType.CLIENT)
public final class StickWizardGeoRenderProvider implements GeoRenderProvider {

    private GeoItemRenderer<StickWizardItem> renderer;

    @Override
    public GeoItemRenderer<StickWizardItem> getGeoItemRenderer() {
        // Created once, on the first request, then cached and returned unchanged on every later
        // call.
        if (this.renderer == null) {
            this.renderer = new GeoItemRenderer<>(new StickWizardModel());
        }

        return this.renderer;
    }
}
