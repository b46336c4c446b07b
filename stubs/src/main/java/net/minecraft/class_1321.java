/** Stand-in for Minecraft's TameableEntity (intermediary class_1321): tamed flag, owner reference, sitting. */
package net.minecraft;

public abstract class class_1321 extends class_1314 implements class_6025 {
    private class_10583<class_1309> owner;
    /**
     * Tamed is a plain field here; Minecraft keeps it in tracked data so clients see it.
     */
    private boolean tamed, sitting;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    public boolean method_6181() { return tamed; }

    public void method_6170(class_1657 player) {
        tamed = true;
        owner = class_10583.method_73299(player);
    }

    @Override public class_10583<class_1309> method_66287() { return owner; }

    public boolean isOwner(class_1309 entity) { return entity != null && entity == method_35057(); }

    @Override public boolean method_18395(class_1309 target) { return !isOwner(target) && super.method_18395(target); }

    public boolean isSitting() { return sitting; }
    public void method_24346(boolean sitting) { this.sitting = sitting; }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        class_10583.method_71612(owner, view, "Owner");
        view.method_71472("Sitting", sitting);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        owner = class_10583.method_66260(view, "Owner", method_73183());
        tamed = owner != null;
        sitting = view.method_71433("Sitting", false);
    }
}
