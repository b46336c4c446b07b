/** Stand-in for Minecraft's FleeEntityGoal (intermediary class_1338): runs straight away from the nearest entity of a
 *  class within the distance, faster when it is within 7 blocks. */
package net.minecraft;

import java.util.EnumSet;

public class class_1338<T extends class_1309> extends class_1352 {
    protected final class_1314 mob;
    private final double slowSpeed, fastSpeed;
    protected final float fleeDistance;
    protected final Class<T> classToFleeFrom;
    private final class_4051 predicate;
    protected T targetEntity;

    public class_1338(class_1314 mob, Class<T> fleeFromType, float distance, double slowSpeed, double fastSpeed) {
        this.mob = mob;
        this.classToFleeFrom = fleeFromType;
        this.fleeDistance = distance;
        this.slowSpeed = slowSpeed;
        this.fastSpeed = fastSpeed;
        this.predicate = class_4051.createNonAttackable().setBaseMaxDistance(distance)
                .setPredicate((e, w) -> !(e instanceof class_1657 p && (p.method_7325() || p.method_56992())));
        method_6265(EnumSet.of(class_4134.MOVE));
    }

    @Override
    public boolean method_6264() {
        targetEntity = null;
        if (!(mob.method_73183() instanceof class_3218 world)) return false;
        double best = Double.MAX_VALUE;
        for (T e : world.method_8390(classToFleeFrom, mob.method_5829().expand(fleeDistance, 3.0, fleeDistance), e -> true)) {
            double d = mob.method_5858(e);
            if (d < best && predicate.test(world, mob, e)) {
                best = d;
                targetEntity = e;
            }
        }
        return targetEntity != null;
    }

    @Override public boolean shouldContinue() { return !mob.method_5942().isIdle(); }

    @Override
    public void method_6269() {
        class_243 away = mob.method_73189().method_1020(targetEntity.method_73189()).multiply(1, 0, 1).method_1029();
        if (away.method_1027() < 1.0E-6) away = new class_243(1, 0, 0);
        // Heads straight 16 blocks away from the threat; Minecraft picks a random reachable spot
        // away from it and does not start when no path there exists.
        class_243 to = mob.method_73189().method_1019(away.method_1021(16.0));
        mob.method_5942().startMovingTo(to.field_1352, to.field_1351, to.field_1350, slowSpeed);
    }

    @Override public void stop() { targetEntity = null; }

    @Override
    public void tick() { mob.method_5942().setSpeed(mob.method_5858(targetEntity) < 49.0 ? fastSpeed : slowSpeed); }
}
