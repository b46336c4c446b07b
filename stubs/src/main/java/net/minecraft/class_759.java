/** Stand-in for Minecraft's HeldItemRenderer (intermediary class_759): first-person hands and held items, submitted to the queue. */
package net.minecraft;

public class class_759 {
    public void renderItem(float tickDelta, class_4587 matrices, class_11659 queue, class_746 player, int light) {
        float pitch = player.method_36455();
        // Swing and equip progress are passed as zero, and nothing below uses them or moves the
        // matrices. The game animates both.
        for (class_1268 hand : class_1268.values())
            method_3228(player, tickDelta, pitch, hand, 0.0F, player.method_5998(hand), 0.0F, matrices, queue, light);
    }

    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 stack,
                             float equipProgress, class_4587 matrices, class_11659 queue, int light) {
        boolean main = hand != class_1268.field_5810;
        class_1306 arm = main ? player.method_6068() : opposite(player.method_6068());
        matrices.push();
        if (stack.method_7960()) {
            if (main) method_3219(matrices, queue, light, equipProgress, swingProgress, arm);
        } else {
            class_811 context = arm == class_1306.field_6182 ? class_811.field_4321 : class_811.FIRST_PERSON_RIGHT_HAND;
            method_3233(player, stack, context, matrices, queue, light);
        }
        matrices.pop();
    }

    private void method_3219(class_4587 matrices, class_11659 queue, int light, float equipProgress, float swingProgress, class_1306 arm) {
        queue.submitArm(matrices, arm, light);
    }

    public void method_3233(class_1309 entity, class_1799 stack, class_811 context, class_4587 matrices, class_11659 queue, int light) {
        if (!stack.method_7960()) queue.submitItem(matrices, stack, context, light);
    }

    private static class_1306 opposite(class_1306 arm) {
        for (class_1306 a : class_1306.values()) if (a != arm) return a;
        throw new IllegalStateException();
    }
}
