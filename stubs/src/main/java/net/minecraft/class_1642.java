/** Stand-in for Minecraft's ZombieEntity (intermediary class_1642): targets players (and whoever hurt it), walks
 *  up to its target and hits it in reach; spawns with an iron sword or shovel one time in a hundred; zombie sounds. */
package net.minecraft;

public class class_1642 extends class_1588 {
    private static final class_3414 AMBIENT = sound("entity.zombie.ambient"), HURT = sound("entity.zombie.hurt"),
            DEATH = sound("entity.zombie.death"), STEP = sound("entity.zombie.step");

    public class_1642(class_1299<? extends class_1642> type, class_1937 world) { super(type, world); }

    public class_1642(class_1937 world) { this(class_1299.ZOMBIE, world); }

    public static class_5132.class_5133 method_26940() {
        return createHostileAttributes().method_26868(class_5134.field_23717, 35.0).method_26868(class_5134.field_23719, 0.23)
                .method_26868(class_5134.ATTACK_DAMAGE, 3.0);
    }

    @Override
    protected void method_5959() {
        field_6201.method_6277(2, new class_1366(this, 1.0, false));
        field_6185.method_6277(1, new class_1399(this));
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    protected void method_5964(class_5819 random, class_1266 difficulty) {
        if (random.method_43057() < 0.01F)
            setStackInHand(class_1268.MAIN_HAND, new class_1799(random.method_43048(3) == 0 ? class_1802.IRON_SWORD : class_1802.IRON_SHOVEL));
    }

    protected boolean method_7216() { return true; }

    @Override protected class_3414 method_5994() { return AMBIENT; }
    @Override protected class_3414 method_6011(class_1282 source) { return HURT; }
    @Override protected class_3414 method_6002() { return DEATH; }
    protected class_3414 method_7207() { return STEP; }
    @Override protected void method_5712(class_2338 pos, class_2680 state) { method_5783(method_7207(), 0.15F, 1.0F); }
}
