/*
 * Watches the owner's last attacker and that attack's timestamp. method_6264 reads both into
 * fields, and method_6269 then targets that attacker and records the timestamp. method_6269 relies
 * on the ownerLastHurtBy left by the method_6264 call just before it, so the two must run in that
 * order.
 */
package com.fennetia.entity;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_4051;

/**
 * Makes a befriended sticky target whatever last hurt its owner, unless that
 * attacker is one it should not fight (see StickyEntity#wantsToDefendOwnerAgainst).
 */
public class StickyOwnerHurtByTargetGoal extends class_1405 {

    private final StickyEntity sticky;
    private class_1309 ownerLastHurtBy;
    /**
     * Starts at 0 and holds the owner's method_6117 value from the last start. A different value
     * means a new hurt event, which keeps the same attack from starting the goal again.
     */
    private int timestamp;

    public StickyOwnerHurtByTargetGoal(StickyEntity sticky) {
        super(sticky, false);
        this.sticky = sticky;
        // Sets a single control flag, so this goal only competes with goals that use the same
        // flag.
        method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (!sticky.isFriendly()) {
            return false;
        }
        class_1309 owner = sticky.method_35057();
        if (owner == null) {
            return false;
        }
        ownerLastHurtBy = owner.method_6065();
        int stamp = owner.method_6117();
        // For example, stamp 120 after a stored 80 passes the first test. The attacker must then
        // pass method_6328 with class_4051.field_18092 and wantsToDefendOwnerAgainst, which
        // rejects null.
        return stamp != timestamp && method_6328(ownerLastHurtBy, class_4051.field_18092)
            && sticky.wantsToDefendOwnerAgainst(ownerLastHurtBy);
    }

    @Override
    public void method_6269() {
        // Sets the attacker that method_6264 has just checked as the target.
        field_6660.method_5980(ownerLastHurtBy);
        class_1309 owner = sticky.method_35057();
        if (owner != null) {
            // If the owner can no longer be resolved, the timestamp stays unchanged, so a later
            // check may start the goal again for the same event.
            timestamp = owner.method_6117();
        }
        super.method_6269();
    }
}
