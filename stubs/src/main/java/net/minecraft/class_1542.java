/** Stand-in for Minecraft's ItemEntity (intermediary class_1542): a dropped stack that falls and is picked up by a
 *  player touching it once its pickup delay is over. */
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.ITEM, world);
        method_5814(x, y, z);
        method_36456(random.method_43057() * 360.0F);
        setVelocity(random.nextDouble() * 0.2 - 0.1, 0.2, random.nextDouble() * 0.2 - 0.1);
        this.stack = stack;
    }

    public class_1799 getStack() { return stack; }
    public void setStack(class_1799 stack) { this.stack = stack; }
    public void setToDefaultPickupDelay() { pickupDelay = 10; }

    @Override protected void method_5693(class_2945.class_9222 builder) {}
    @Override protected double method_7490() { return 0.04; }

    /**
     * Unlike Minecraft, this stub keeps no age, so items never despawn or merge with nearby
     * stacks, and ground friction is a fixed 0.6 rather than the block's slipperiness.
     */
    @Override
    public void method_5773() {
        if (stack.method_7960()) {
            method_31472();
            return;
        }
        super.method_5773();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        setVelocity(method_18798().field_1352, method_18798().field_1351 - getFinalGravity(), method_18798().field_1350);
        method_5784(class_1313.field_6308, method_18798());
        double f = method_24828() ? 0.6 * 0.98 : 0.98;
        class_243 v = method_18798().multiply(f, 0.98, f);
        method_18799(method_24828() && v.field_1351 < 0 ? v.multiply(1, -0.5, 1) : v);
    }

    public void onPlayerCollision(class_1657 player) {
        if (method_73183().method_8608() || pickupDelay != 0 || stack.method_7960()) return;
        int count = stack.getCount();
        if (player.method_31548().method_7394(stack) && stack.method_7960()) {
            method_31472();
            stack.setCount(count);
        }
    }

    @Override
    protected void method_5652(class_11372 view) {
        view.method_71465("PickupDelay", pickupDelay);
        if (!stack.method_7960()) view.method_71468("Item", class_1799.field_24671, stack);
    }

    @Override
    protected void method_5749(class_11368 view) {
        pickupDelay = view.method_71424("PickupDelay", 0);
        stack = view.method_71426("Item", class_1799.field_24671).orElse(class_1799.field_8037);
    }
}
