/** Stand-in for Minecraft's LootFunction (intermediary class_117): changes a generated stack. */
package net.minecraft;

public interface class_117 {
    class_1799 apply(class_1799 stack, class_5819 random);

    @FunctionalInterface
    interface class_118 {
        class_117 build();
    }
}
