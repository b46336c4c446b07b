/** Stand-in for Minecraft's EntityNavigation (intermediary class_1408): no pathfinding; it keeps a target (a point or
 *  an entity it follows) and each tick sends the mob's move control straight toward it. */
package net.minecraft;

public abstract class class_1408 {
    protected final class_1308 entity;
    protected final class_1937 world;
    private class_243 targetPos;
    private class_1297 targetEntity;
    private double speed;

    protected class_1408(class_1308 entity, class_1937 world) {
        this.entity = entity;
        this.world = world;
    }

    /**
     * Both overloads always return true here; Minecraft's navigation returns false when it cannot
     * find a path to the point or entity.
     */
    public boolean startMovingTo(double x, double y, double z, double speed) {
        this.targetPos = new class_243(x, y, z);
        this.targetEntity = null;
        this.speed = speed;
        return true;
    }

    public boolean startMovingTo(class_1297 target, double speed) {
        this.targetEntity = target;
        this.targetPos = target.method_73189();
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        targetPos = null;
        targetEntity = null;
    }

    public boolean isIdle() { return targetPos == null; }
    public void setSpeed(double speed) { this.speed = speed; }

    protected double reachDistance() { return entity.getWidth() > 0.75F ? entity.getWidth() / 2.0 : 0.75 - entity.getWidth() / 2.0; }

    protected boolean isAt(class_243 pos) {
        double dx = pos.field_1352 - entity.method_23317(), dz = pos.field_1350 - entity.method_23321();
        return Math.sqrt(dx * dx + dz * dz) < reachDistance() && Math.abs(pos.field_1351 - entity.method_23318()) < 1.0;
    }

    public void tick() {
        if (targetPos == null) return;
        if (targetEntity != null) {
            if (targetEntity.method_31481()) {
                method_6340();
                return;
            }
            targetPos = targetEntity.method_73189();
        }
        if (isAt(targetPos)) {
            if (targetEntity == null) method_6340();
            return;
        }
        entity.getMoveControl().moveTo(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, speed);
    }
}
