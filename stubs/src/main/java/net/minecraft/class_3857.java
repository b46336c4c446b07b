/** Stand-in for Minecraft's ThrownItemEntity (intermediary class_3857, with ThrownEntity folded in): flies with drag
 *  and gravity (0.03 unless overridden) and reports what it hits; its item is not kept, as nothing here draws it. */
package net.minecraft;

public abstract class class_3857 extends class_1676 {
    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    protected abstract class_1792 method_16942();

    @Override protected double method_7490() { return 0.03; }

    @Override
    public void method_5773() {
        flyAndHit();
        class_243 v = method_18798().method_1021(method_5799() ? 0.8 : 0.99);
        method_18799(v.method_1031(0, -getFinalGravity(), 0));
    }
}
