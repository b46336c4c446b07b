package com.fennetia.client;

import com.fennetia.entity.ModEntities;
import com.fennetia.entity.WizardParticleEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;

/** Renders the wizard particle entity without a shadow. */
@Environment(EnvType.CLIENT)
public class WizardParticleRenderer<R extends class_10017 & GeoRenderState> extends GeoEntityRenderer<WizardParticleEntity, R> {
    public WizardParticleRenderer(class_5617.class_5618 context) {
        // Resources follow the WIZARD_PARTICLE entity type. field_4673 is 0 here, where the other
        // entity renderers set 0.2 to 0.5.
        super(context, ModEntities.WIZARD_PARTICLE);
        this.field_4673 = 0.0F;
    }
}
