package com.fennetia.entity;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_4051;

/**
 * Assist-owner goal.
 * Activates when the owner hurts another entity; picks ownerLastHurt as target.
 */
public class StickyOwnerHurtTargetGoal extends class_1405 {
    private final StickyEntity sticky;
    private class_1309 ownerLastHurt;
    /**
     * Tracks the owner's attack stamp from when this goal last started, so one attack starts the
     * goal at most once.
     */
    private int timestamp;

    public StickyOwnerHurtTargetGoal(StickyEntity sticky) {
        super(sticky, false);
        this.sticky = sticky;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (!sticky.isFriendly()) return false;
        class_1309 owner = sticky.method_35057();
        if (owner == null) return false;
        ownerLastHurt = owner.method_6052();
        int stamp = owner.method_6083();
        // Needs a stamp that differs from the stored one, then the target check, then the sticky's
        // own wantsToDefendOwnerAgainst check.
        return stamp != this.timestamp
                && this.method_6328(ownerLastHurt, class_4051.field_18092)
                && sticky.wantsToDefendOwnerAgainst(ownerLastHurt);
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(ownerLastHurt);
        class_1309 owner = sticky.method_35057();
        // Stored only here, so a candidate that fails the checks can still start the goal later
        // with the same stamp.
        if (owner != null) this.timestamp = owner.method_6083();
        super.method_6269();
    }
}
