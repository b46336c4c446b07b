/** Stand-in for Minecraft's PlayerEntity (intermediary class_1657): a named player with abilities (game mode),
 *  an inventory whose selected slot is the main hand, attacking, picking up items, and statistics. */
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    private static final class_3414 HURT = sound("entity.player.hurt"), DEATH = sound("entity.player.death");
    private final String name;
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661(this);
    private boolean spectator;

    public class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
        setUuid(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
    }

    public static class_5132.class_5133 createPlayerAttributes() {
        return createLivingAttributes().method_26868(class_5134.ATTACK_DAMAGE, 1.0).method_26868(class_5134.field_23719, 0.1);
    }

    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }

    public void setGameMode(String mode) {
        boolean creative = mode.equals("creative"), spec = mode.equals("spectator");
        if (!creative && !spec && !mode.equals("survival")) throw new IllegalArgumentException("Unknown game mode " + mode);
        spectator = spec;
        abilities.field_7477 = creative;
        abilities.field_7480 = creative || spec;
        abilities.allowFlying = creative || spec;
        abilities.field_7479 = spec || creative && abilities.field_7479;
        abilities.allowModifyWorld = !spec;
        field_5960 = spec;
    }

    @Override public boolean method_7325() { return spectator; }
    @Override public boolean method_56992() { return abilities.field_7477; }
    @Override public boolean canTakeDamage() { return !abilities.field_7480 && super.canTakeDamage(); }
    @Override public boolean isInvulnerableTo(class_3218 world, class_1282 source) { return super.isInvulnerableTo(world, source) || abilities.field_7480; }
    @Override public class_3419 getSoundCategory() { return class_3419.field_15248; }
    @Override protected class_3414 method_6011(class_1282 source) { return HURT; }
    @Override protected class_3414 method_6002() { return DEATH; }
    /**
     * Minecraft returns the fly speed instead while the player is flying; this stub ignores flying
     * here.
     */
    @Override protected float getOffGroundSpeed() { return method_5624() ? 0.025999999F : 0.02F; }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.MAIN_HAND ? inventory.getMainHandStack() : inventory.getOffHandStack();
    }

    @Override
    public void setStackInHand(class_1268 hand, class_1799 stack) {
        inventory.setStack(hand == class_1268.MAIN_HAND ? inventory.method_67532() : class_1661.OFF_HAND_SLOT, stack);
    }

    public void method_7259(class_3445<?> stat) {}

    public class_1269 interact(class_1297 entity, class_1268 hand) { return entity.interact(this, hand); }

    /**
     * This attack deals only the plain attack-damage attribute; Minecraft also scales it by the
     * attack cooldown and adds critical hits, knockback, sweeping, enchantment bonuses and
     * exhaustion.
     */
    public void method_7324(class_1297 target) {
        if (!(method_73183() instanceof class_3218 world) || target == this) return;
        float damage = (float) getAttributeValue(class_5134.ATTACK_DAMAGE);
        class_1799 weapon = method_6047();
        swingHand(class_1268.MAIN_HAND);
        if (target.method_64397(world, method_48923().playerAttack(this), damage)) {
            if (target instanceof class_1309 living) weapon.postHit(living, this);
            onAttacking(target);
        }
    }

    @Override
    public void method_6007() {
        setMovementSpeed((float) getAttributeValue(class_5134.field_23719));
        super.method_6007();
        if (!method_73183().method_8608() && method_5805() && !spectator) {
            for (class_1542 item : method_73183().method_8390(class_1542.class, method_5829().expand(1.0, 0.5, 1.0), e -> !e.method_31481()))
                item.onPlayerCollision(this);
        }
    }

    @Override
    public void method_6091(class_243 input) {
        if (abilities.field_7479) {
            double y = method_18798().field_1351;
            super.method_6091(input);
            setVelocity(method_18798().field_1352, y * 0.6, method_18798().field_1350);
        } else super.method_6091(input);
    }

    public void syncFrom(class_1657 p) {
        method_5814(p.method_23317(), p.method_23318(), p.method_23321());
        method_18799(p.method_18798());
        method_36456(p.method_36454());
        method_36457(p.method_36455());
        setOnGround(p.method_24828());
        setSneaking(p.method_5715());
        method_5728(p.method_5624());
        field_6250 = p.field_6250;
        field_6212 = p.field_6212;
        spectator = p.spectator;
        field_5960 = p.field_5960;
        abilities.copyFrom(p.abilities);
        setHealth(p.getHealth());
        clearStatusEffects();
        for (class_1293 effect : p.getStatusEffects()) method_6092(new class_1293(effect));
        for (int i = 0; i < inventory.method_5439(); i++) inventory.setStack(i, p.inventory.method_5438(i).method_7972());
        inventory.setSelectedSlot(p.inventory.method_67532());
    }

    @Override protected void method_6108() { deathTime++; }

    @Override
    public String toString() { return getClass().getSimpleName() + "['" + name + "' at " + method_73189() + "]"; }
}
