/** Stand-in for Minecraft's MoveControl (intermediary class_1335): turns the mob toward the wanted point and sets its
 *  walking speed from the movement speed attribute; jumps when the point is above and near. */
package net.minecraft;

public class class_1335 {
    protected final class_1308 entity;
    protected double targetX, targetY, targetZ, speed;
    protected boolean moving;

    public class_1335(class_1308 entity) { this.entity = entity; }

    public void moveTo(double x, double y, double z, double speed) {
        targetX = x;
        targetY = y;
        targetZ = z;
        this.speed = speed;
        moving = true;
    }

    public boolean isMoving() { return moving; }

    protected float targetYaw(double dx, double dz) { return (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0); }

    protected static float changeAngle(float from, float to, float max) {
        float d = class_3532.wrapDegrees(to - from);
        return from + class_3532.method_15363(d, -max, max);
    }

    public void tick() {
        if (!moving) {
            entity.setForwardSpeed(0.0F);
            return;
        }
        moving = false;
        double dx = targetX - entity.method_23317(), dy = targetY - entity.method_23318(), dz = targetZ - entity.method_23321();
        if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
            entity.setForwardSpeed(0.0F);
            return;
        }
        entity.method_36456(changeAngle(entity.method_36454(), targetYaw(dx, dz), 90.0F));
        entity.setMovementSpeed((float) (speed * entity.getAttributeValue(class_5134.field_23719)));
        // Step height is fixed at 0.6 here, where Minecraft uses the mob's own step height.
        if (dy > 0.6 && dx * dx + dz * dz < Math.max(1.0F, entity.getWidth()) || entity.field_5976 && entity.method_24828())
            entity.setJumping(true);
        else entity.setJumping(false);
    }
}
