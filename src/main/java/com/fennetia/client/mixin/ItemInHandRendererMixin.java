package com.fennetia.client.mixin;

import com.fennetia.client.SplinterRemoveAnimation;
import com.fennetia.client.StickInspectAnimation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Hooks first-person item rendering: stick inspect spin + splinter arm pose. */
@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public class ItemInHandRendererMixin {

    /** Applied before the item model renders so the pose stack includes our rotation. */
    @Inject(
        method = "method_3233(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_811;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V",
        at = @At("HEAD")
    )
    private void fennetia$applyStickInspect(
        class_1309 entity,
        class_1799 stack,
        class_811 displayContext,
        class_4587 poseStack,
        class_11659 submitNodeCollector,
        int light,
        CallbackInfo ci
    ) {
        // This target method gets no tickDelta argument, so one is read here before the pose stack
        // is changed.
        float tickDelta = class_310.method_1551().method_61966().method_60637(true);
        // Runs at HEAD for every call, before the item model is drawn, so any transform applied
        // here also moves the model.
        StickInspectAnimation.apply(poseStack, stack, displayContext, tickDelta);
    }

    /** Don't render the off-hand model while the splinter removal gesture is active. */
    @Inject(method = "method_3228", at = @At("HEAD"), cancellable = true)
    private void fennetia$hideOffhandDuringSplinterRemove(
        class_742 player,
        float pitch,
        float tickDelta,
        class_1268 hand,
        float swingProgress,
        class_1799 stack,
        float equipProgress,
        class_4587 poseStack,
        class_11659 submitNodeCollector,
        int light,
        CallbackInfo ci
    ) {
        // Cancelling at HEAD skips the whole method for this call. Only hand field_5810 is hidden;
        // any other hand still renders while the gesture is active.
        if (SplinterRemoveAnimation.isActive() && hand == class_1268.field_5810) {
            ci.cancel();
        }
    }

    /** Applied at the start of arm rendering so the custom pose is part of the pose stack. */
    @Inject(method = "method_3219", at = @At("HEAD"))
    private void fennetia$splinterRemoveArm(
        class_4587 poseStack,
        class_11659 submitNodeCollector,
        int light,
        float equipProgress,
        float swingProgress,
        class_1306 side,
        CallbackInfo ci
    ) {
        // Runs for every arm render with no condition here; whether the pose actually changes is
        // decided inside SplinterRemoveAnimation.apply.
        SplinterRemoveAnimation.apply(poseStack, side);
    }
}
