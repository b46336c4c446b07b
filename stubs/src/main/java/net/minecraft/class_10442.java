/** Stand-in for Minecraft's ItemModelManager (intermediary class_10442): an item's model is its item/<path> sprite. */
package net.minecraft;

public class class_10442 {
    public void method_65598(class_10444 state, class_1799 stack, class_811 context, class_1937 world, class_1309 entity, int seed) {
        state.clear();
        if (stack.method_7960()) return;
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        state.addParticleSprite(new class_1058(class_2960.method_60655(id.method_12836(), "item/" + id.method_12832())));
    }
}
