/** Stand-in for Minecraft's Item (intermediary class_1792). */
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    private final class_5321<class_1792> registryKey;
    private final String translationKey;
    private final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        if (settings.registryKey == null) throw new NullPointerException("Item id not set");
        this.registryKey = settings.registryKey;
        class_2960 id = registryKey.method_29177();
        this.translationKey = (settings.blockPrefix ? "block." : "item.") + id.method_12836() + "." + id.method_12832().replace('/', '.');
        this.components = Collections.unmodifiableMap(new LinkedHashMap<>(settings.components));
        if (getMaxDamage() > 0 && getMaxCount() > 1) throw new IllegalStateException("Item cannot have both durability and be stackable");
    }

    public static class_1792 fromBlock(class_2248 block) { return BLOCK_ITEMS.getOrDefault(block, class_1802.AIR); }

    @Override public class_1792 method_8389() { return this; }

    /**
     * Unlike Minecraft, whose base use consumes a consumable component or equips an equippable
     * one, this always passes.
     */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    /**
     * Unlike Minecraft, use time, use action and finishing here ignore any consumable component,
     * so a base item never takes time to use and is never eaten.
     */
    public int method_7881(class_1799 stack, class_1309 user) { return 0; }

    public class_1839 method_7853(class_1799 stack) { return class_1839.NONE; }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }

    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {}

    public class_2561 method_63680() { return class_2561.method_43471(translationKey); }

    public Map<class_9331<?>, Object> getComponents() { return components; }

    @SuppressWarnings("unchecked")
    public <T> T getComponent(class_9331<T> type) { return (T) components.get(type); }

    public int getMaxCount() { return components.containsKey(class_9334.MAX_STACK_SIZE) ? getComponent(class_9334.MAX_STACK_SIZE) : 1; }
    public int getMaxDamage() { return components.containsKey(class_9334.MAX_DAMAGE) ? getComponent(class_9334.MAX_DAMAGE) : 0; }
    public float getAttackDamage() { return components.containsKey(class_9334.ATTACK_DAMAGE) ? getComponent(class_9334.ATTACK_DAMAGE) : 0F; }
    public int getUseCooldownTicks() { return components.containsKey(class_9334.USE_COOLDOWN) ? Math.round(getComponent(class_9334.USE_COOLDOWN) * 20) : 0; }

    @Override public String toString() { return registryKey.method_29177().toString(); }

    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
        private class_5321<class_1792> registryKey;
        private boolean blockPrefix;

        /**
         * Minecraft's settings start with more default components than this stack size of 64
         * alone.
         */
        public class_1793() { components.put(class_9334.MAX_STACK_SIZE, 64); }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            if (value == null) components.remove(type); else components.put(type, value);
            return this;
        }

        public class_1793 method_7889(int maxCount) { return method_57349(class_9334.MAX_STACK_SIZE, maxCount); }

        public class_1793 method_7895(int maxDamage) {
            return method_57349(class_9334.MAX_DAMAGE, maxDamage).method_57349(class_9334.MAX_STACK_SIZE, 1).method_57349(class_9334.DAMAGE, 0);
        }

        public class_1793 method_61649(int enchantability) { return method_57349(class_9334.field_53695, enchantability); }

        public class_1793 method_62832(float seconds) { return method_57349(class_9334.USE_COOLDOWN, seconds); }

        public class_1793 method_63685() { blockPrefix = true; return this; }

        public class_1793 method_63686(class_5321<class_1792> key) { registryKey = key; return this; }

        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            return material.applySwordSettings(this, attackDamage, attackSpeed);
        }

        public class_1793 method_72499(class_1299<?> entityType) { return method_57349(class_9334.ENTITY_DATA, entityType); }
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {};
    }
}
