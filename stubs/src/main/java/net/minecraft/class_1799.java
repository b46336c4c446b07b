/** Stand-in for Minecraft's ItemStack (intermediary class_1799): an item, a count and its components. */
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0, new LinkedHashMap<>());
    /**
     * Unlike Minecraft's codec, this writes only id, count, damage and the two enchantment maps,
     * and drops every other component.
     */
    public static final Codec<class_1799> field_24671 = Codec.of(class_1799::encode, class_1799::decode);
    /**
     * Unlike Minecraft, which keeps cooldowns on each player's cooldown manager grouped by the
     * use-cooldown component's group, these are kept per player and item against a tick counter on
     * the player.
     */
    private static final Map<class_1657, Map<class_1792, Integer>> COOLDOWNS = new WeakHashMap<>();

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this(item.method_8389(), count, new LinkedHashMap<>(item.method_8389().getComponents()));
    }

    private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }

    public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.AIR || count <= 0; }

    public boolean isOf(class_1792 other) { return method_7909() == other; }

    public int getCount() { return method_7960() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void increment(int amount) { setCount(count + amount); }
    public void method_7934(int amount) { increment(-amount); }

    public void method_57008(int amount, class_1309 entity) {
        if (entity == null || !entity.method_56992()) method_7934(amount);
    }

    public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count, new LinkedHashMap<>(components)); }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = method_7972();
        copy.setCount(count);
        return copy;
    }

    public class_1799 split(int amount) {
        int n = Math.min(amount, getCount());
        class_1799 part = method_46651(n);
        method_7934(n);
        return part;
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a == b || a.getCount() == b.getCount() && areItemsAndComponentsEqual(a, b);
    }

    public static boolean areItemsAndComponentsEqual(class_1799 a, class_1799 b) {
        if (a.method_7909() != b.method_7909()) return false;
        return a.method_7960() && b.method_7960() || a.components.equals(b.components);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(class_9331<T> type) { return (T) components.get(type); }

    public <T> void set(class_9331<T> type, T value) {
        if (value == null) components.remove(type); else components.put(type, value);
    }

    public boolean contains(class_9331<?> type) { return components.containsKey(type); }

    public int getMaxCount() { return contains(class_9334.MAX_STACK_SIZE) ? get(class_9334.MAX_STACK_SIZE) : 1; }
    public boolean isStackable() { return getMaxCount() > 1 && (!isDamageable() || getDamage() == 0); }
    public int getMaxDamage() { return contains(class_9334.MAX_DAMAGE) ? get(class_9334.MAX_DAMAGE) : 0; }
    /**
     * Unlike Minecraft, an unbreakable component does not stop the stack counting as damageable
     * here.
     */
    public boolean isDamageable() { return contains(class_9334.MAX_DAMAGE) && contains(class_9334.DAMAGE); }
    public int getDamage() { return contains(class_9334.DAMAGE) ? get(class_9334.DAMAGE) : 0; }
    public void setDamage(int damage) { set(class_9334.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage()))); }

    public class_2561 getName() { return method_7909().method_63680(); }

    public void method_7956(int amount, class_3218 world, class_3222 player, Consumer<class_1792> breakCallback) {
        if (!isDamageable() || amount == 0 || player != null && player.method_56992()) return;
        // Unlike Minecraft, enchantments such as Unbreaking do not reduce the damage taken here.
        setDamage(getDamage() + amount);
        if (getDamage() >= getMaxDamage()) {
            class_1792 broken = method_7909();
            method_7934(1);
            breakCallback.accept(broken);
        }
    }

    public void method_71012(int amount, class_1309 entity, class_1268 hand) {
        if (entity.method_73183() instanceof class_3218 server) {
            // Unlike Minecraft, which plays the break effect for the hand's equipment slot, a
            // stack breaking here triggers nothing.
            method_7956(amount, server, entity instanceof class_3222 sp ? sp : null, broken -> {});
        }
    }

    public Map<class_5321<class_1887>, Integer> getEnchantments() { return enchantments(class_9334.ENCHANTMENTS); }
    public Map<class_5321<class_1887>, Integer> getStoredEnchantments() { return enchantments(class_9334.STORED_ENCHANTMENTS); }

    private Map<class_5321<class_1887>, Integer> enchantments(class_9331<Map<class_5321<class_1887>, Integer>> type) {
        Map<class_5321<class_1887>, Integer> map = get(type);
        return map == null ? Map.of() : map;
    }

    public void setEnchantmentLevel(class_5321<class_1887> key, int level) {
        class_9331<Map<class_5321<class_1887>, Integer>> type = isOf(class_1802.field_8598) ? class_9334.STORED_ENCHANTMENTS : class_9334.ENCHANTMENTS;
        Map<class_5321<class_1887>, Integer> map = new LinkedHashMap<>(enchantments(type));
        if (level > 0) map.put(key, Math.min(level, 255)); else map.remove(key);
        set(type, map.isEmpty() ? null : Collections.unmodifiableMap(map));
    }

    public int getMaxUseTime(class_1309 user) { return method_7909().method_7881(this, user); }

    public class_1269 use(class_1937 world, class_1657 user, class_1268 hand) {
        class_1792 used = method_7909();
        if (isCoolingDown(user, used)) return class_1269.field_5811;
        boolean instant = getMaxUseTime(user) <= 0;
        class_1269 result = used.method_7836(world, user, hand);
        if (instant && result instanceof class_1269.class_9860) startCooldown(user, used);
        return result;
    }

    public class_1269 useOnBlock(class_1838 context) {
        class_1792 used = method_7909();
        // Unlike Minecraft, there is no adventure-mode can-place-on check before the item's own
        // block use.
        if (context.method_8036() != null && isCoolingDown(context.method_8036(), used)) return class_1269.field_5811;
        class_1269 result = used.method_7884(context);
        if (context.method_8036() != null && result instanceof class_1269.class_9860) {
            context.method_8036().method_7259(class_3468.field_15372.method_14956(used));
        }
        return result;
    }

    public class_1799 finishUsing(class_1937 world, class_1309 user) {
        class_1792 used = method_7909();
        class_1799 result = used.method_7861(this, world, user);
        if (user instanceof class_1657 player) startCooldown(player, used);
        return result;
    }

    public void postHit(class_1309 target, class_1309 attacker) {
        method_7909().method_7873(this, target, attacker);
        Integer perHit = get(class_9334.WEAPON);
        if (perHit != null) method_71012(perHit, attacker, class_1268.MAIN_HAND);
    }

    public static boolean isCoolingDown(class_1657 player, class_1792 item) {
        Integer end = COOLDOWNS.getOrDefault(player, Map.of()).get(item);
        return end != null && player.field_6012 < end;
    }

    private static void startCooldown(class_1657 player, class_1792 item) {
        int ticks = item.getUseCooldownTicks();
        if (ticks > 0) COOLDOWNS.computeIfAbsent(player, p -> new LinkedHashMap<>()).put(item, player.field_6012 + ticks);
    }

    private static Object encode(class_1799 stack) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", class_7923.field_41178.method_10221(stack.method_7909()).toString());
        out.put("count", stack.getCount());
        Map<String, Object> comps = new LinkedHashMap<>();
        if (stack.getDamage() > 0) comps.put("damage", stack.getDamage());
        if (!stack.getEnchantments().isEmpty()) comps.put("enchantments", encodeLevels(stack.getEnchantments()));
        if (!stack.getStoredEnchantments().isEmpty()) comps.put("stored_enchantments", encodeLevels(stack.getStoredEnchantments()));
        if (!comps.isEmpty()) out.put("components", comps);
        return out;
    }

    private static Map<String, Object> encodeLevels(Map<class_5321<class_1887>, Integer> levels) {
        Map<String, Object> out = new LinkedHashMap<>();
        levels.forEach((k, v) -> out.put(k.method_29177().toString(), v));
        return out;
    }

    private static class_1799 decode(Object plain) {
        Map<?, ?> map = (Map<?, ?>) plain;
        class_1792 item = class_7923.field_41178.get(class_2960.parse((String) map.get("id")));
        Object count = map.get("count");
        if (item == null || item == class_1802.AIR) return field_8037;
        class_1799 stack = new class_1799(item, count == null ? 1 : ((Number) count).intValue());
        if (map.get("components") instanceof Map<?, ?> comps) {
            if (comps.get("damage") instanceof Number n) stack.setDamage(n.intValue());
            decodeLevels(comps.get("enchantments"), stack, class_9334.ENCHANTMENTS);
            decodeLevels(comps.get("stored_enchantments"), stack, class_9334.STORED_ENCHANTMENTS);
        }
        return stack;
    }

    private static void decodeLevels(Object plain, class_1799 stack, class_9331<Map<class_5321<class_1887>, Integer>> type) {
        if (!(plain instanceof Map<?, ?> levels)) return;
        Map<class_5321<class_1887>, Integer> map = new LinkedHashMap<>();
        levels.forEach((k, v) -> map.put(class_5321.method_29179(class_7924.field_41265, class_2960.parse((String) k)), ((Number) v).intValue()));
        stack.set(type, Collections.unmodifiableMap(map));
    }

    @Override public String toString() { return getCount() + " " + method_7909(); }
}
