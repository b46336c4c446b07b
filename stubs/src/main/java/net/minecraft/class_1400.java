/** Stand-in for Minecraft's ActiveTargetGoal (intermediary class_1400): now and then picks the nearest valid entity
 *  of a class within follow range as the target. */
package net.minecraft;

import java.util.EnumSet;
import java.util.function.BiPredicate;

public class class_1400<T extends class_1309> extends class_1405 {
    protected final Class<T> targetClass;
    protected final int reciprocalChance;
    private final BiPredicate<class_1309, class_3218> predicate;
    protected class_1309 targetEntity;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) { this(mob, targetClass, 10, checkVisibility, false, null); }

    /**
     * checkCanNavigate is ignored in this stub; Minecraft passes it on to TrackTargetGoal, which
     * can then require a reachable path to the target.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate,
                      BiPredicate<class_1309, class_3218> predicate) {
        super(mob, checkVisibility);
        this.targetClass = targetClass;
        this.reciprocalChance = reciprocalChance;
        this.predicate = predicate;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    protected class_4051 getTargetPredicate() {
        class_4051 p = class_4051.createAttackable().setBaseMaxDistance(getFollowRange()).setPredicate(predicate);
        return checkVisibility ? p : p.ignoreVisibility();
    }

    @Override
    public boolean method_6264() {
        if (reciprocalChance > 0 && field_6660.method_59922().method_43048(reciprocalChance) != 0) return false;
        findClosestTarget();
        return targetEntity != null;
    }

    protected void findClosestTarget() {
        targetEntity = null;
        if (!(field_6660.method_73183() instanceof class_3218 world)) return;
        double r = getFollowRange(), best = Double.MAX_VALUE;
        class_4051 p = getTargetPredicate();
        class_243 eye = new class_243(field_6660.method_23317(), field_6660.method_23320(), field_6660.method_23321());
        for (T e : world.method_8390(targetClass, field_6660.method_5829().expand(r, 4.0, r), e -> true)) {
            double d = e.method_73189().method_1025(eye);
            if (d < best && p.test(world, field_6660, e)) {
                best = d;
                targetEntity = e;
            }
        }
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(targetEntity);
        super.method_6269();
    }
}
