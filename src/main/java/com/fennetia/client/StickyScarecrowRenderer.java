/*
 * Renders the sticky scarecrow with a GeckoLib entity renderer. Its model comes from the
 * sticky_scarecrow id with only the texture overridden, and field_4673 is set to 0.4.
 */
package com.fennetia.client;

import com.fennetia.FennetiaMod;
import com.fennetia.entity.StickyScarecrowEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class StickyScarecrowRenderer<R extends class_10042 & GeoRenderState> extends GeoEntityRenderer<StickyScarecrowEntity, R> {
    /**
     * Full texture path, returned by the texture getter in place of the one derived from the model
     * id.
     */
    private static final net.minecraft.class_2960 TEXTURE = FennetiaMod.id("textures/entity/sticky_scarecrow.png");

    public StickyScarecrowRenderer(class_5617.class_5618 context) {
        // The anonymous subclass overrides only the texture getter, so model and animation ids
        // still come from the default lookup for sticky_scarecrow.
        super(context, new DefaultedEntityGeoModel<StickyScarecrowEntity>(FennetiaMod.id("sticky_scarecrow")) {
            public net.minecraft.class_2960 getTextureResource(GeoRenderState renderState) {
                return StickyScarecrowRenderer.TEXTURE;
            }
        });
        // Assigned after super, so it replaces the base constructor's value.
        this.field_4673 = 0.4F;
    }
}
