/*
 * Renders the sticky wizard with a GeckoLib entity renderer whose model, animations and texture
 * all come from the sticky_wizard id, and sets field_4673 to 0.5.
 */
package com.fennetia.client;

import com.fennetia.FennetiaMod;
import com.fennetia.entity.StickyWizardEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_5617;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class StickyWizardRenderer<R extends class_10042 & GeoRenderState> extends GeoEntityRenderer<StickyWizardEntity, R> {
    public StickyWizardRenderer(class_5617.class_5618 context) {
        // A raw DefaultedEntityGeoModel with no overrides, so unlike the scarecrow no resource
        // replaces the id-derived ones.
        super(context, new DefaultedEntityGeoModel(FennetiaMod.id("sticky_wizard")));
        this.field_4673 = 0.5F;
    }
}
