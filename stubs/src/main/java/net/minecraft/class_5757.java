/** Stand-in for Minecraft's AquaticMoveControl (intermediary class_5757): in water it steers in 3D (pitch toward the
 *  point) at speedInWater and floats up when buoyant; on land it walks at speedInAir. */
package net.minecraft;

public class class_5757 extends class_1335 {
    private final int pitchChange, yawChange;
    private final float speedInWater, speedInAir;
    private final boolean buoyant;

    public class_5757(class_1308 entity, int pitchChange, int yawChange, float speedInWater, float speedInAir, boolean buoyant) {
        super(entity);
        this.pitchChange = pitchChange;
        this.yawChange = yawChange;
        this.speedInWater = speedInWater;
        this.speedInAir = speedInAir;
        this.buoyant = buoyant;
    }

    @Override
    public void tick() {
        if (buoyant && entity.method_5799()) entity.addVelocity(0.0, 0.005, 0.0);
        if (!moving || entity.method_5942().isIdle()) {
            moving = false;
            entity.setMovementSpeed(0.0F);
            entity.field_6212 = entity.upwardSpeed = entity.field_6250 = 0.0F;
            return;
        }
        moving = false;
        double dx = targetX - entity.method_23317(), dy = targetY - entity.method_23318(), dz = targetZ - entity.method_23321();
        if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
            entity.setForwardSpeed(0.0F);
            return;
        }
        // This stub turns only the yaw; Minecraft's control also copies the new yaw to body and
        // head yaw.
        entity.method_36456(changeAngle(entity.method_36454(), targetYaw(dx, dz), yawChange));
        float s = (float) (speed * entity.getAttributeValue(class_5134.field_23719));
        if (entity.method_5799()) {
            entity.setMovementSpeed(s * speedInWater);
            double h = Math.sqrt(dx * dx + dz * dz);
            if (Math.abs(dy) > 1.0E-5 || Math.abs(h) > 1.0E-5) {
                float pitch = class_3532.method_15363(class_3532.wrapDegrees((float) -Math.toDegrees(Math.atan2(dy, h))), -pitchChange, pitchChange);
                entity.method_36457(changeAngle(entity.method_36455(), pitch, 5.0F));
            }
            double p = Math.toRadians(entity.method_36455());
            entity.field_6250 = (float) Math.cos(p) * entity.getMovementSpeed();
            entity.upwardSpeed = (float) -Math.sin(p) * entity.getMovementSpeed();
        } else {
            // This stub skips the slowdown Minecraft applies on land when the yaw is far from the
            // target direction.
            entity.setMovementSpeed(s * speedInAir);
        }
    }
}
