/** Stand-in for Minecraft's ThrownItemEntity (intermediary class_3857, with ThrownEntity folded in): shows an item,
 *  flies with drag and gravity (0.03 unless overridden) and reports what it hits. */
package net.minecraft;

public abstract class class_3857 extends class_1676 {
    private class_1799 item = class_1799.field_8037;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
        setItem(stack);
    }

    protected abstract class_1792 method_16942();

    public void setItem(class_1799 stack) { item = stack.method_7972(); }
    public class_1799 getStack() { return item.method_7960() ? new class_1799(method_16942()) : item; }

    @Override protected double method_7490() { return 0.03; }

    @Override
    public void method_5773() {
        flyAndHit();
        class_243 v = method_18798().method_1021(method_5799() ? 0.8 : 0.99);
        method_18799(v.method_1031(0, -getFinalGravity(), 0));
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        if (!item.method_7960()) view.method_71468("Item", class_1799.field_24671, item);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        item = view.method_71426("Item", class_1799.field_24671).orElse(class_1799.field_8037);
    }
}
