/** Stand-in for Minecraft's MeleeAttackGoal (intermediary class_1366): walks to the target and, every 20 ticks when
 *  it is in reach and in sight, swings and calls tryAttack (method_6121). */
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private long lastUpdateTime = -20L;
    private int cooldown, repath;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        method_6265(EnumSet.of(class_4134.MOVE, class_4134.LOOK));
    }

    @Override
    public boolean method_6264() {
        long now = mob.method_73183().method_8510();
        if (now - lastUpdateTime < 20L) return false;
        lastUpdateTime = now;
        class_1309 t = mob.method_5968();
        // Starts whenever the target is alive, without Minecraft's path check, where the goal
        // starts only if a path to the target exists or it is already in attack range.
        return t != null && t.method_5805();
    }

    @Override
    public boolean shouldContinue() {
        class_1309 t = mob.method_5968();
        if (t == null || !t.method_5805()) return false;
        if (t instanceof class_1657 p && (p.method_7325() || p.method_56992())) return false;
        return pauseWhenMobIdle || !mob.method_5942().isIdle();
    }

    @Override
    public void method_6269() {
        mob.method_5942().startMovingTo(mob.method_5968(), speed);
        cooldown = 0;
        repath = 0;
    }

    @Override
    public void stop() {
        class_1309 t = mob.method_5968();
        if (t instanceof class_1657 p && (p.method_7325() || p.method_56992())) mob.method_5980(null);
        mob.method_5942().method_6340();
    }

    @Override
    public void tick() {
        class_1309 t = mob.method_5968();
        if (t == null) return;
        if (--repath <= 0 || mob.method_5942().isIdle()) {
            repath = 4 + mob.method_59922().method_43048(7);
            mob.method_5942().startMovingTo(t, speed);
        }
        cooldown = Math.max(cooldown - 1, 0);
        if (cooldown <= 0 && mob.isInAttackRange(t) && mob.method_6057(t) && mob.method_73183() instanceof class_3218 world) {
            cooldown = 20;
            mob.swingHand(class_1268.MAIN_HAND);
            mob.method_6121(world, t);
        }
    }
}
