/** Stand-in for Minecraft's TrackTargetGoal (intermediary class_1405): keeps the mob's target while it stays valid. */
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;
    protected final boolean checkVisibility;
    protected class_1309 target;
    private int timeWithoutVisibility;

    public class_1405(class_1308 mob, boolean checkVisibility) {
        this.field_6660 = mob;
        this.checkVisibility = checkVisibility;
    }

    protected double getFollowRange() { return field_6660.getAttributeValue(class_5134.field_23717); }

    @Override
    public boolean shouldContinue() {
        class_1309 t = field_6660.method_5968() != null ? field_6660.method_5968() : target;
        // Unlike Minecraft's TrackTargetGoal, this stub keeps a player target whose abilities make
        // it invulnerable instead of dropping it.
        if (t == null || !t.method_5805() || !field_6660.method_18395(t) || field_6660.isTeammate(t)) return false;
        double range = getFollowRange();
        if (field_6660.method_5858(t) > range * range) return false;
        if (checkVisibility) {
            if (field_6660.method_6057(t)) timeWithoutVisibility = 0;
            else if (++timeWithoutVisibility > 60) return false;
        }
        field_6660.method_5980(t);
        return true;
    }

    @Override
    public void method_6269() { timeWithoutVisibility = 0; }

    @Override
    public void stop() {
        field_6660.method_5980(null);
        target = null;
    }

    protected boolean method_6328(class_1309 target, class_4051 predicate) {
        return target != null && field_6660.method_73183() instanceof class_3218 world && predicate.test(world, field_6660, target);
    }
}
