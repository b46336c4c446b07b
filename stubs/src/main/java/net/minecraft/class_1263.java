/** Stand-in for Minecraft's Inventory (intermediary class_1263): numbered slots of item stacks. */
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void setStack(int slot, class_1799 stack);
}
