/** Stand-in for Minecraft's LivingEntity (intermediary class_1309): health and attributes, damage with hurt cooldown,
 *  knockback and death, status effects ticked each server tick, hands and item use, walking and swimming physics. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private static final class_3414 GENERIC_HURT = sound("entity.generic.hurt"), GENERIC_DEATH = sound("entity.generic.death");

    private final Map<class_6880<class_1320>, Double> attributes = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private float health;
    private class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;
    private class_1268 activeHand = class_1268.MAIN_HAND;
    private class_1799 activeItemStack = class_1799.field_8037;
    private int itemUseTimeLeft;
    private class_1309 attacker, attacking;
    private int lastAttackedTime, lastAttackTime;
    private float lastDamageTaken, movementSpeed;
    private class_1282 recentDamageSource;
    private int jumpingCooldown;
    protected boolean jumping, dead;
    public int hurtTime, deathTime, handSwingTicks;
    public boolean handSwinging;
    public float field_6250, field_6212, upwardSpeed;
    public final class_8080 field_42108 = new class_8080();

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.get(type);
        if (defaults == null) throw new IllegalStateException("No default attributes for " + type);
        attributes.putAll(defaults.getValues());
        health = getMaxHealth();
    }

    static class_3414 sound(String path) { return class_3414.method_47908(class_2960.method_60655("minecraft", path)); }

    public static class_5132.class_5133 createLivingAttributes() {
        return new class_5132.class_5133().add(class_5134.field_23716).add(class_5134.field_23718).add(class_5134.field_23719);
    }

    /**
     * Registers no tracked data in this stub; Minecraft's LivingEntity adds health, living flags
     * and other synced values here.
     */
    @Override protected void method_5693(class_2945.class_9222 builder) {}

    public double getAttributeValue(class_6880<class_1320> attribute) {
        Double base = attributes.get(attribute);
        if (base == null) throw new IllegalArgumentException("Can't find attribute " + attribute.comp_349());
        double v = base;
        // The held item's damage is added directly here, whereas Minecraft adds it through the
        // attribute modifiers of the equipped stack.
        if (attribute == class_5134.ATTACK_DAMAGE) v += method_6047().method_7909().getAttackDamage();
        if (attribute == class_5134.field_23719 && method_5624()) v *= 1.3;
        return attribute.comp_349().clamp(v);
    }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = class_3532.method_15363(health, 0.0F, getMaxHealth()); }
    public float getMaxHealth() { return (float) getAttributeValue(class_5134.field_23716); }
    public boolean method_29504() { return health <= 0.0F; }
    @Override public boolean method_5805() { return !method_31481() && health > 0.0F; }
    @Override public boolean method_5863() { return !method_31481(); }
    @Override public boolean method_5810() { return method_5805() && !method_7325(); }
    public boolean method_56992() { return false; }
    public boolean method_6094() { return false; }
    public float getMovementSpeed() { return movementSpeed; }
    public void setMovementSpeed(float speed) { movementSpeed = speed; }
    public void setForwardSpeed(float speed) { field_6250 = speed; }
    public void setJumping(boolean jumping) { this.jumping = jumping; }
    @Override protected double method_7490() { return 0.08; }

    public boolean canTakeDamage() { return true; }
    public boolean isPartOfGame() { return !method_7325() && method_5805(); }
    public boolean method_18395(class_1309 target) { return target.canTakeDamage(); }

    public boolean method_6057(class_1297 other) {
        if (other.method_73183() != method_73183()) return false;
        class_243 from = method_33571(), to = other.method_33571();
        return to.method_1022(from) <= 128.0 && class_1675.raycastBlocks(method_73183(), from, to).method_17783() == class_239.class_240.MISS;
    }

    public class_1309 method_6065() { return attacker; }
    public int method_6117() { return lastAttackedTime; }
    public void setAttacker(class_1309 attacker) {
        this.attacker = attacker;
        this.lastAttackedTime = field_6012;
    }
    public class_1309 method_6052() { return attacking; }
    public int method_6083() { return lastAttackTime; }
    public void onAttacking(class_1297 target) {
        attacking = target instanceof class_1309 living ? living : null;
        lastAttackTime = field_6012;
    }

    public boolean method_6121(class_3218 world, class_1297 target) {
        onAttacking(target);
        return false;
    }

    /**
     * Only a removed entity counts as invulnerable in this stub; Minecraft also checks the
     * invulnerable flag and damage-type immunities.
     */
    public boolean isInvulnerableTo(class_3218 world, class_1282 source) { return method_31481(); }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (isInvulnerableTo(world, source) || method_29504() || amount <= 0) return false;
        boolean fresh = true;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            applyDamage(amount - lastDamageTaken);
            lastDamageTaken = amount;
            fresh = false;
        } else {
            lastDamageTaken = amount;
            field_6008 = 20;
            applyDamage(amount);
            hurtTime = 10;
        }
        recentDamageSource = source;
        class_1297 by = source.method_5529();
        if (by instanceof class_1309 living) setAttacker(living);
        if (fresh && by != null) {
            class_1297 from = source.getSource() != null ? source.getSource() : by;
            method_6005(0.4, from.method_23317() - method_23317(), from.method_23321() - method_23321());
        }
        if (method_29504()) {
            method_5783(method_6002(), 1.0F, getSoundPitch());
            onDeath(source);
        } else if (fresh) {
            method_5783(method_6011(source), 1.0F, getSoundPitch());
        }
        return true;
    }

    public class_1282 getRecentDamageSource() { return recentDamageSource; }

    /**
     * The whole amount comes off health here, with none of the armor, resistance or absorption
     * reduction Minecraft applies.
     */
    protected void applyDamage(float amount) { setHealth(health - amount); }

    public void onDeath(class_1282 source) {
        if (dead) return;
        dead = true;
        // Death here only sets the flag and sends a status byte; Minecraft also drops loot and
        // experience and credits the killer.
        if (!method_73183().method_8608()) method_73183().method_8421(this, (byte) 3);
    }

    protected void method_6108() {
        if (++deathTime >= 20 && !method_73183().method_8608() && !method_31481()) method_5650(class_5529.field_26998);
    }

    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - getAttributeValue(class_5134.field_23718);
        if (strength <= 0) return;
        class_243 v = method_18798(), d = new class_243(x, 0, z).method_1029().method_1021(strength);
        method_18799(new class_243(v.field_1352 / 2 - d.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351,
                v.field_1350 / 2 - d.field_1350));
    }

    protected class_3414 method_6011(class_1282 source) { return GENERIC_HURT; }
    protected class_3414 method_6002() { return GENERIC_DEATH; }
    protected float getSoundPitch() { return (random.method_43057() - random.method_43057()) * 0.2F + 1.0F; }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.getEffectType());
        if (old == null) {
            effects.put(effect.getEffectType(), effect);
            return true;
        }
        // No immunity check or applied and upgraded callbacks happen here, unlike Minecraft's
        // addStatusEffect.
        return old.upgrade(effect);
    }

    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
    public class_1293 getStatusEffect(class_6880<class_1291> effect) { return effects.get(effect); }
    public Collection<class_1293> getStatusEffects() { return effects.values(); }
    public boolean method_6016(class_6880<class_1291> effect) { return effects.remove(effect) != null; }
    public void clearStatusEffects() { effects.clear(); }

    protected void tickStatusEffects() {
        if (!(method_73183() instanceof class_3218 server)) return;
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (effects.get(effect.getEffectType()) == effect && !effect.update(server, this)) effects.remove(effect.getEffectType());
        }
    }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.MAIN_HAND ? mainHand : offHand; }
    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.MAIN_HAND) mainHand = stack; else offHand = stack;
    }
    public class_1799 method_6047() { return method_5998(class_1268.MAIN_HAND); }
    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
    public class_1306 method_6068() { return class_1306.RIGHT; }
    public class_1268 method_6058() { return activeHand; }

    public void swingHand(class_1268 hand) {
        handSwingTicks = 0;
        handSwinging = true;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || isUsingItem()) return;
        activeItemStack = stack;
        activeHand = hand;
        itemUseTimeLeft = stack.getMaxUseTime(this);
    }

    public boolean isUsingItem() { return !activeItemStack.method_7960(); }
    public void stopUsingItem() { clearActiveItem(); }
    public void clearActiveItem() {
        activeItemStack = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    private void tickActiveItemStack() {
        if (!isUsingItem()) return;
        if (method_5998(activeHand) != activeItemStack) {
            clearActiveItem();
            return;
        }
        if (--itemUseTimeLeft <= 0) {
            class_1799 result = activeItemStack.finishUsing(method_73183(), this);
            if (result != activeItemStack) setStackInHand(activeHand, result);
            clearActiveItem();
        }
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (field_6008 > 0) field_6008--;
        if (hurtTime > 0) hurtTime--;
        if (attacker != null && (!attacker.method_5805() || field_6012 - lastAttackedTime > 100)) attacker = null;
        tickStatusEffects();
        if (method_29504()) method_6108();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        tickActiveItemStack();
        if (!method_31481()) method_6007();
        // A swing always lasts six ticks in this stub; in Minecraft haste and mining fatigue
        // change that length.
        if (handSwinging && ++handSwingTicks >= 6) {
            handSwinging = false;
            handSwingTicks = 0;
        }
    }

    public void method_6007() {
        if (jumpingCooldown > 0) jumpingCooldown--;
        if (method_29504()) {
            jumping = false;
            field_6212 = field_6250 = 0;
        } else if (method_6034()) {
            tickNewAi();
        }
        if (jumping && method_24828() && jumpingCooldown == 0) {
            setVelocity(method_18798().field_1352, 0.42, method_18798().field_1350);
            jumpingCooldown = 10;
        }
        field_6212 *= 0.98F;
        field_6250 *= 0.98F;
        double x0 = method_23317(), z0 = method_23321();
        method_6091(new class_243(field_6212, upwardSpeed, field_6250));
        double moved = Math.sqrt((method_23317() - x0) * (method_23317() - x0) + (method_23321() - z0) * (method_23321() - z0));
        field_42108.updateLimbs((float) Math.min(moved * 4.0, 1.0), 0.4F);
        if (!method_73183().method_8608()) method_6070();
    }

    protected void tickNewAi() {}

    public void method_6091(class_243 input) {
        double gravity = getFinalGravity();
        if (method_5799()) {
            double y0 = method_23318();
            method_5724(0.02F, input);
            method_5784(class_1313.field_6308, method_18798());
            class_243 v = method_18798().multiply(method_5624() ? 0.9 : 0.8, 0.8, method_5624() ? 0.9 : 0.8);
            method_18799(v.method_1031(0, -gravity / 16.0, 0));
            if (method_23318() == y0 && field_5976) setVelocity(v.field_1352, 0.3, v.field_1350);
            return;
        }
        float slip = method_24828() ? 0.6F : 1.0F;
        // Ground slipperiness is fixed at 0.6 here, while Minecraft reads it from the block below,
        // so ice acts like plain ground.
        method_5724(method_24828() ? movementSpeed * (0.21600002F / (slip * slip * slip)) : getOffGroundSpeed(), input);
        method_5784(class_1313.field_6308, method_18798());
        class_243 v = method_18798();
        float f = slip * 0.91F;
        setVelocity(v.field_1352 * f, (v.field_1351 - gravity) * 0.98F, v.field_1350 * f);
    }

    protected float getOffGroundSpeed() { return 0.02F; }

    protected void method_6070() {
        for (class_1297 e : method_73183().method_8390(class_1297.class, method_5829(), e -> e != this && e.method_5810())) method_6087(e);
    }

    protected void method_6087(class_1297 entity) { entity.pushAwayFrom(this); }

    @Override
    protected void method_5652(class_11372 view) {
        // Only health is saved in this stub; Minecraft also writes status effects, attributes,
        // hurt and death times.
        view.method_71463("Health", health);
    }

    @Override
    protected void method_5749(class_11368 view) {
        health = (float) view.method_71422("Health", getMaxHealth());
    }
}
