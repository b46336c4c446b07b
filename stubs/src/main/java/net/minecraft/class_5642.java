/** Stand-in for Minecraft's SetEnchantmentsLootFunction (intermediary class_5642). */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_5642 implements class_117 {
    private final Map<class_6880<class_1887>, class_5658> enchantments;
    private final boolean add;

    private class_5642(Map<class_6880<class_1887>, class_5658> enchantments, boolean add) {
        this.enchantments = enchantments;
        this.add = add;
    }

    @Override
    public class_1799 apply(class_1799 stack, class_5819 random) {
        enchantments.forEach((entry, levels) -> {
            class_5321<class_1887> key = entry.getKey().orElseThrow();
            int level = levels.nextInt(random);
            if (add) level += (stack.isOf(class_1802.field_8598) ? stack.getStoredEnchantments() : stack.getEnchantments()).getOrDefault(key, 0);
            stack.setEnchantmentLevel(key, Math.max(0, Math.min(level, 255)));
        });
        return stack;
    }

    /**
     * This builder takes no loot conditions, unlike the game's builder, which extends the
     * conditional loot function builder.
     */
    public static class class_6158 implements class_117.class_118 {
        private final Map<class_6880<class_1887>, class_5658> enchantments = new LinkedHashMap<>();
        private final boolean add;

        public class_6158(boolean add) { this.add = add; }

        public class_6158 method_35539(class_6880<class_1887> enchantment, class_5658 level) {
            enchantments.put(enchantment, level);
            return this;
        }

        @Override public class_117 build() { return new class_5642(java.util.Collections.unmodifiableMap(new LinkedHashMap<>(enchantments)), add); }
    }
}
