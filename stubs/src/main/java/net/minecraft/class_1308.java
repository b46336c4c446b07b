/** Stand-in for Minecraft's MobEntity (intermediary class_1308): goal and target selectors run by priority each
 *  server tick, navigation that keeps its target (no pathfinding), move control, melee attack, ambient sounds, despawning far from players. */
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1335 field_6207;
    protected class_1408 field_6189;
    private class_1309 target;
    private boolean aiDisabled, persistent;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        field_6207 = new class_1335(this);
        field_6189 = method_5965(world);
        if (world != null && !world.method_8608()) method_5959();
    }

    public static class_5132.class_5133 method_26828() { return createLivingAttributes().method_26868(class_5134.field_23717, 16.0); }

    protected void method_5959() {}

    protected class_1408 method_5965(class_1937 world) { return new class_1409(this, world); }

    public class_1408 method_5942() { return field_6189; }
    public class_1335 getMoveControl() { return field_6207; }

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }

    public void method_5941(class_7 type, float penalty) {}

    public void method_5977(boolean disabled) { aiDisabled = disabled; }
    public void method_5971() { persistent = true; }

    @Override public boolean method_6034() { return super.method_6034() && !aiDisabled; }

    @Override
    public void setMovementSpeed(float speed) {
        super.setMovementSpeed(speed);
        setForwardSpeed(speed);
    }

    public void initialize(class_5425 world, class_1266 difficulty, class_3730 reason) { method_5964(random, difficulty); }

    protected void method_5964(class_5819 random, class_1266 difficulty) {}

    public boolean isInAttackRange(class_1309 target) {
        double reach = Math.sqrt(2.04) - 0.6;
        return method_5829().expand(reach, 0, reach).method_994(target.method_5829());
    }

    /**
     * Sensing and the look and jump controls are not ticked here, and both selectors run fully
     * every tick.
     */
    @Override
    protected void tickNewAi() {
        field_6185.tick();
        field_6201.tick();
        field_6189.tick();
        field_6207.tick();
    }

    /**
     * No knockback or enchantment damage bonus is applied, unlike the game's mob attack.
     */
    @Override
    public boolean method_6121(class_3218 world, class_1297 target) {
        float damage = (float) getAttributeValue(class_5134.ATTACK_DAMAGE);
        boolean hit = target.method_64397(world, method_48923().mobAttack(this), damage);
        if (hit) {
            if (target instanceof class_1309 living) method_6047().postHit(living, this);
            onAttacking(target);
            method_59928();
        }
        return hit;
    }

    protected void method_59928() {}

    protected class_3414 method_5994() { return null; }

    @Override
    public void baseTick() {
        // Unlike the game, the despawn check below also removes the mob when the world holds no
        // player at all, and the game's random despawn chance at middle distance is absent.
        super.baseTick();
        // Despawns once every player is more than 128 blocks away, unless it is persistent.
        if (!persistent && method_73183() instanceof class_3218 world
                && world.getEntities().stream().noneMatch(e -> e instanceof class_1657 && method_5858(e) <= 128 * 128)) method_31472();
        if (method_5805() && !method_73183().method_8608() && random.method_43048(1000) < ambientSoundChance++) {
            ambientSoundChance = -80;
            method_5783(method_5994(), 1.0F, getSoundPitch());
        }
    }

    @Override
    public void onDeath(class_1282 source) {
        super.onDeath(source);
        target = null;
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71472("PersistenceRequired", persistent);
        if (aiDisabled) view.method_71472("NoAI", true);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        persistent = view.method_71433("PersistenceRequired", false);
        aiDisabled = view.method_71433("NoAI", false);
    }
}
