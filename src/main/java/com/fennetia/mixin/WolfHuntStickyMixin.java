package com.fennetia.mixin;

import com.fennetia.entity.StickyEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1400;
import net.minecraft.class_1493;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes wolves hunt stickies by adding a target goal after the wolf's own goals are set up.
 */
@Mixin(class_1493.class)
public abstract class WolfHuntStickyMixin extends class_1308 {

    /**
     * The constructor is only here to satisfy extending class_1308. The mixin never runs it.
     */
    protected WolfHuntStickyMixin(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Injected at TAIL so this goal is added after all of the wolf's own goals in that method.
     */
    @Inject(method = "method_5959", at = @At("TAIL"))
    private void fennetia$huntSticky(CallbackInfo ci) {
        // Target stickies at priority 5.
        this.field_6185.method_6277(5, new class_1400<>(this, StickyEntity.class, true));
    }
}
