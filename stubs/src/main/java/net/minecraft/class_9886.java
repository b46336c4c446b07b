/** Stand-in for Minecraft's ToolMaterial (intermediary class_9886). */
package net.minecraft;

public record class_9886(int durability, float attackDamageBonus, int enchantmentValue) {
    public static final class_9886 field_52585 = new class_9886(59, 0.0F, 15);

    /**
     * Here attackSpeed is ignored; Minecraft applies it as an attribute.
     */
    public class_1792.class_1793 applySwordSettings(class_1792.class_1793 settings, float attackDamage, float attackSpeed) {
        return settings.method_7895(durability).method_61649(enchantmentValue)
                .method_57349(class_9334.ATTACK_DAMAGE, attackDamage + attackDamageBonus)
                .method_57349(class_9334.WEAPON, 1);
    }
}
