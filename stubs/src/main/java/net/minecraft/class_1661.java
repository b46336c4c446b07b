/** Stand-in for Minecraft's PlayerInventory (intermediary class_1661): 36 main slots (0-8 the hotbar), 4 armour
 *  slots (36-39) and the off hand (40); a selected hotbar slot. */
package net.minecraft;

import java.util.Arrays;

public class class_1661 implements class_1263 {
    public static final int MAIN_SIZE = 36, OFF_HAND_SLOT = 40;
    public final class_1657 player;
    private final class_1799[] slots = new class_1799[41];
    private int selectedSlot;

    public class_1661(class_1657 player) {
        this.player = player;
        Arrays.fill(slots, class_1799.field_8037);
    }

    @Override public int method_5439() { return slots.length; }
    @Override public class_1799 method_5438(int slot) { return slot >= 0 && slot < slots.length ? slots[slot] : class_1799.field_8037; }
    @Override public void setStack(int slot, class_1799 stack) { slots[slot] = stack; }

    public int method_67532() { return selectedSlot; }
    public void setSelectedSlot(int slot) {
        if (slot < 0 || slot > 8) throw new IllegalArgumentException("Invalid selected slot " + slot);
        selectedSlot = slot;
    }

    public class_1799 getMainHandStack() { return slots[selectedSlot]; }
    public class_1799 getOffHandStack() { return slots[OFF_HAND_SLOT]; }

    public int getEmptySlot() {
        for (int i = 0; i < MAIN_SIZE; i++) if (slots[i].method_7960()) return i;
        return -1;
    }

    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        int before = stack.getCount();
        int[] order = new int[MAIN_SIZE + 2];
        order[0] = selectedSlot;
        order[1] = OFF_HAND_SLOT;
        for (int i = 0; i < MAIN_SIZE; i++) order[i + 2] = i;
        for (int slot : order) {
            class_1799 s = slots[slot];
            if (stack.method_7960()) break;
            if (!s.method_7960() && s.isStackable() && class_1799.areItemsAndComponentsEqual(s, stack) && s.getCount() < s.getMaxCount()) {
                int n = Math.min(stack.getCount(), s.getMaxCount() - s.getCount());
                s.increment(n);
                stack.method_7934(n);
            }
        }
        while (!stack.method_7960()) {
            int slot = getEmptySlot();
            if (slot < 0) break;
            slots[slot] = stack.split(stack.getMaxCount());
        }
        if (!stack.method_7960() && player.method_56992()) stack.setCount(0);
        return stack.getCount() < before;
    }

    public void clear() { Arrays.fill(slots, class_1799.field_8037); }
}
