/** Stand-in for Minecraft's SmallFireballEntity (intermediary class_1677): flies on, speeding up toward its direction;
 *  an entity it hits is set on fire for 5 s and takes 5 fireball damage; a block hit runs the block's projectile
 *  reaction and lights the air beside the hit face; gone after any hit. */
package net.minecraft;

public class class_1677 extends class_1676 {
    private static final double ACCELERATION = 0.1;

    public class_1677(class_1299<? extends class_1677> type, class_1937 world) { super(type, world); }

    public class_1677(class_1937 world, class_1309 owner, class_243 velocity) {
        this(class_1299.SMALL_FIREBALL, world);
        method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
        method_7432(owner);
        method_36456(owner.method_36454());
        method_36457(owner.method_36455());
        method_18799(velocity.method_1029().method_1021(ACCELERATION));
    }

    @Override
    public void method_5773() {
        class_1297 owner = method_24921();
        if (!method_73183().method_8608() && owner != null && owner.method_31481()) {
            method_31472();
            return;
        }
        flyAndHit();
        class_243 v = method_18798();
        method_18799(v.method_1019(v.method_1029().method_1021(ACCELERATION)).method_1021(method_5799() ? 0.8 : 0.95));
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        if (!method_73183().method_8608()) method_31472();
    }

    @Override
    protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        class_2338 pos = hit.method_17777().method_10093(hit.method_17780());
        if (!method_73183().method_8608() && method_73183().method_8320(pos).method_26215()) method_73183().method_8501(pos, class_2246.FIRE.method_9564());
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        if (!(method_73183() instanceof class_3218 world)) return;
        class_1297 target = hit.getEntity();
        int fire = target.getFireTicks();
        target.setOnFireFor(5.0F);
        if (!target.method_64397(world, method_48923().fireball(this, method_24921()), 5.0F)) target.setFireTicks(fire);
    }
}
