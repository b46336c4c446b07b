/** Stand-in for Minecraft's SpawnLocationTypes (intermediary class_9169). */
package net.minecraft;

public interface class_9169 {
    class_9168 UNRESTRICTED = (world, pos, type) -> true;

    /**
     * Unlike Minecraft's, this ignores type and the world border.
     */
    class_9168 field_48745 = (world, pos, type) -> world.method_8320(pos.method_10074()).blocksMovement()
            && isClear(world.method_8320(pos)) && isClear(world.method_8320(pos.up()));

    private static boolean isClear(class_2680 state) { return !state.blocksMovement() && state.getFluid().isEmpty(); }
}
