/** Stand-in for Minecraft's TargetPredicate (intermediary class_4051): whether a tester may target an entity. */
package net.minecraft;

import java.util.function.BiPredicate;

public class class_4051 {
    public static final class_4051 field_18092 = createAttackable();

    private final boolean attackable;
    private double baseMaxDistance = -1.0;
    private boolean respectsVisibility = true;
    private BiPredicate<class_1309, class_3218> predicate;

    private class_4051(boolean attackable) { this.attackable = attackable; }

    public static class_4051 createAttackable() { return new class_4051(true); }
    public static class_4051 createNonAttackable() { return new class_4051(false); }

    public class_4051 setBaseMaxDistance(double d) { baseMaxDistance = d; return this; }
    public class_4051 ignoreVisibility() { respectsVisibility = false; return this; }
    public class_4051 setPredicate(BiPredicate<class_1309, class_3218> predicate) { this.predicate = predicate; return this; }

    public boolean test(class_3218 world, class_1309 tester, class_1309 target) {
        if (tester == target || !target.isPartOfGame()) return false;
        if (predicate != null && !predicate.test(target, world)) return false;
        // With no tester this accepts at once; the game still checks damageability and peaceful
        // difficulty.
        if (tester == null) return true;
        if (attackable && (!tester.method_18395(target) || tester.isTeammate(target))) return false;
        if (baseMaxDistance > 0) {
            // Range is unscaled here; the game scales it by the target's visibility.
            double d = Math.max(baseMaxDistance, 2.0);
            if (tester.method_5858(target) > d * d) return false;
        }
        return !(respectsVisibility && tester instanceof class_1308 mob && !mob.method_6057(target));
    }
}
