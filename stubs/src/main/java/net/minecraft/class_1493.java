/** Stand-in for Minecraft's WolfEntity (intermediary class_1493): tameable, sits when told, bites its target,
 *  fights back, and stays angry for a while at a player who hurt it. */
package net.minecraft;

public class class_1493 extends class_1321 implements class_5354 {
    private int angerTime;

    public class_1493(class_1299<? extends class_1493> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 createWolfAttributes() {
        return method_26828().method_26868(class_5134.field_23719, 0.3).method_26868(class_5134.field_23716, 8.0)
                .method_26868(class_5134.ATTACK_DAMAGE, 4.0);
    }

    @Override
    protected void method_5959() {
        // Only three goals are registered here; Minecraft's wolf also registers others, such as
        // swimming, following its owner and wandering.
        field_6201.method_6277(2, new class_1386(this));
        field_6201.method_6277(6, new class_1366(this, 1.0, true));
        field_6185.method_6277(3, new class_1399(this));
    }

    @Override public int getAngerTime() { return angerTime; }
    @Override public void setAngerTime(int ticks) { angerTime = ticks; }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        boolean hurt = super.method_64397(world, source, amount);
        if (hurt && source.method_5529() instanceof class_1657 player && !player.method_56992() && !method_6181())
            angerTime = 400 + random.method_43048(380);
        return hurt;
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (angerTime > 0 && !method_73183().method_8608()) angerTime--;
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71465("AngerTime", angerTime);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        angerTime = view.method_71424("AngerTime", 0);
    }
}
