/** Stand-in for Minecraft's RevengeGoal (intermediary class_1399): targets whoever last hurt the mob. */
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1405 {
    private static final class_4051 VALID = class_4051.createAttackable().ignoreVisibility();
    private int lastAttackedTime;

    public class_1399(class_1308 mob) {
        super(mob, true);
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = field_6660.method_6065();
        // No excluded-type check happens here, which Minecraft's RevengeGoal makes against the
        // classes it was told to ignore.
        return field_6660.method_6117() != lastAttackedTime && attacker != null && method_6328(attacker, VALID);
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(field_6660.method_6065());
        target = field_6660.method_5968();
        lastAttackedTime = field_6660.method_6117();
        super.method_6269();
    }
}
