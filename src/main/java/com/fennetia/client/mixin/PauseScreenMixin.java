/*
 * Runs after method_20543 returns and, only when method_53558() is true and field_40792 is set,
 * adds one FennetiaMenuButton sized from that widget's bounds.
 */
package com.fennetia.client.mixin;

import com.fennetia.client.FennetiaMenuButton;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Appends the Fennetia collection button to the pause menu, placed to the right of the
 * shadowed vanilla button.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class PauseScreenMixin extends class_437 {

    /**
     * The widget whose position and size anchor the new button.
     */
    @Shadow
    private class_4185 field_40792;

    protected PauseScreenMixin(class_2561 component) {
        super(component);
    }

    @Inject(method = "method_20543", at = @At("RETURN"))
    private void fennetia$addCollectionButton(CallbackInfo ci) {
        // The cast goes through Object because the compiler does not know this mixin class is a
        // class_433.
        class_433 self = (class_433) (Object) this;
        if (!self.method_53558() || field_40792 == null) return;

        int size = 20;
        // Six pixels right of the anchor's right edge, e.g. x 100 and width 98 give 204.
        int x = field_40792.method_46426() + field_40792.method_25368() + 6;
        // Centers vertically: an anchor height of 24 gives (24 - 20) / 2 = 2 pixels down.
        int y = field_40792.method_46427() + (field_40792.method_25364() - size) / 2;
        method_37063(new FennetiaMenuButton(x, y, size, self));
    }
}
