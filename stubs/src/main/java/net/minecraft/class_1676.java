/** Stand-in for Minecraft's ProjectileEntity (intermediary class_1676): an owner, launching along a pitch and yaw,
 *  and the hit callbacks (a block hit runs the block's own projectile reaction). */
package net.minecraft;

public abstract class class_1676 extends class_1297 implements class_8046 {
    private class_10583<class_1297> owner;
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

    @Override protected void method_5693(class_2945.class_9222 builder) {}

    public void method_7432(class_1297 owner) { this.owner = owner == null ? null : class_10583.method_73299(owner); }

    @Override public class_1297 method_24921() { return class_10583.resolve(owner, method_73183(), class_1297.class); }

    @Override
    public void method_5773() { projectileTick(); }

    /** Moves to this tick's hit (else by its velocity), ticks as a projectile, then lets a hit land. */
    protected void flyAndHit() {
        class_239 hit = class_1675.method_49997(this, this::method_26958);
        class_243 to = hit.method_17783() != class_239.class_240.MISS ? hit.method_17784() : method_73189().method_1019(method_18798());
        method_5814(to.field_1352, to.field_1351, to.field_1350);
        checkBlockCollision();
        projectileTick();
        if (hit.method_17783() != class_239.class_240.MISS && method_5805()) method_7488(hit);
    }

    /**
     * No HasBeenShot flag is kept or saved in this stub; Minecraft sets it on the first tick and
     * emits a projectile-shoot game event.
     */
    private void projectileTick() {
        if (!leftOwner) {
            class_1297 o = method_24921();
            // Only the owner's own box is tested here; Minecraft waits until no entity that shares
            // the owner's root vehicle is in the swept box.
            leftOwner = o == null || !method_5829().method_18804(method_18798()).method_1014(1.0).method_994(o.method_5829());
        }
        super.method_5773();
    }

    protected boolean method_26958(class_1297 entity) {
        if (!entity.canBeHitByProjectile()) return false;
        class_1297 o = method_24921();
        // This stub only skips the owner itself; Minecraft also skips entities connected to the
        // owner through a vehicle.
        return o == null || leftOwner || o != entity;
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double r = Math.PI / 180.0;
        double x = -Math.sin(yaw * r) * Math.cos(pitch * r), y = -Math.sin((pitch + roll) * r), z = Math.cos(yaw * r) * Math.cos(pitch * r);
        setVelocity(x, y, z, speed, divergence);
        class_243 v = shooter.method_18798();
        method_18799(method_18798().method_1031(v.field_1352, shooter.method_24828() ? 0.0 : v.field_1351, v.field_1350));
    }

    public void setVelocity(double x, double y, double z, float speed, float divergence) {
        double spread = 0.0172275 * divergence;
        class_243 v = new class_243(x, y, z).method_1029().method_1031(triangular(spread), triangular(spread), triangular(spread)).method_1021(speed);
        method_18799(v);
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, v.method_37267())));
    }

    private double triangular(double deviation) { return deviation * (random.method_43057() - random.method_43057()); }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 e) method_7454(e);
        else if (hit instanceof class_3965 b && hit.method_17783() == class_239.class_240.field_1332) method_24920(b);
    }

    protected void method_7454(class_3966 hit) {}

    protected void method_24920(class_3965 hit) {
        class_2680 state = method_73183().method_8320(hit.method_17777());
        state.method_26175(method_73183(), state, hit, this);
    }

    @Override
    protected void method_5652(class_11372 view) {
        class_10583.method_71612(owner, view, "Owner");
        if (leftOwner) view.method_71472("LeftOwner", true);
    }

    @Override
    protected void method_5749(class_11368 view) {
        owner = class_10583.method_66260(view, "Owner", method_73183());
        leftOwner = view.method_71433("LeftOwner", false);
    }
}
