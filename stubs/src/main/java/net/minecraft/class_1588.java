/** Stand-in for Minecraft's HostileEntity (intermediary class_1588): spawns only when not peaceful and dark enough. */
package net.minecraft;

public abstract class class_1588 extends class_1314 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 createHostileAttributes() { return method_26828().add(class_5134.ATTACK_DAMAGE); }

    @Override public class_3419 getSoundCategory() { return class_3419.field_15251; }

    public static boolean method_20681(class_1299<? extends class_1588> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
        // Block light is capped by a random bound below 8 here; Minecraft takes that limit from
        // the dimension's monster spawn setting.
        return !world.isPeaceful() && world.getSkyLight(pos) <= random.method_43048(32) && world.getLightLevel(pos) <= random.method_43048(8)
                && (reason == class_3730.SPAWNER || world.method_8320(pos.method_10074()).blocksMovement());
    }
}
