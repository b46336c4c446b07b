/** Stand-in for Minecraft's DataComponentTypes (intermediary class_9334): the item data the stand-in keeps. */
package net.minecraft;

import java.util.Map;

public final class class_9334 {
    private class_9334() {}

    public static final class_9331<Integer> MAX_STACK_SIZE = new class_9331<>("minecraft:max_stack_size");
    public static final class_9331<Integer> MAX_DAMAGE = new class_9331<>("minecraft:max_damage");
    public static final class_9331<Integer> DAMAGE = new class_9331<>("minecraft:damage");
    public static final class_9331<Integer> field_53695 = new class_9331<>("minecraft:enchantable");
    public static final class_9331<Map<class_5321<class_1887>, Integer>> ENCHANTMENTS = new class_9331<>("minecraft:enchantments");
    public static final class_9331<Map<class_5321<class_1887>, Integer>> STORED_ENCHANTMENTS = new class_9331<>("minecraft:stored_enchantments");
    public static final class_9331<Float> USE_COOLDOWN = new class_9331<>("minecraft:use_cooldown");
    public static final class_9331<Integer> WEAPON = new class_9331<>("minecraft:weapon");
    /**
     * Minecraft has no component by this id; attack damage lives inside the attribute_modifiers
     * component, which this stub flattens to one float.
     */
    public static final class_9331<Float> ATTACK_DAMAGE = new class_9331<>("minecraft:attribute_modifiers/attack_damage");
    public static final class_9331<class_1299<?>> ENTITY_DATA = new class_9331<>("minecraft:entity_data");
}
