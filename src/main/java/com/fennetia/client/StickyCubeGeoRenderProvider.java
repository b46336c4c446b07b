/*
 * Lazily builds one GeckoLib item renderer for the sticky cube, backed by StickyCubeModel, and
 * returns that same instance on every later call.
 */
package com.fennetia.client;

import com.fennetia.item.StickyCubeItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoItemRenderer;

@Environment(EnvType.CLIENT)
public final class StickyCubeGeoRenderProvider implements GeoRenderProvider {

    private GeoItemRenderer<StickyCubeItem> renderer;

    public GeoItemRenderer<StickyCubeItem> getGeoItemRenderer() {
        // Built on the first call only, then reused.
        if (renderer == null) {
            renderer = new GeoItemRenderer<>(new StickyCubeModel());
        }
        return renderer;
    }
}
