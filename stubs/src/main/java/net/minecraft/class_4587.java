/** Stand-in for Minecraft's MatrixStack (intermediary class_4587): a stack of JOML pose matrices. */
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new class_4665(new Matrix4f())); }

    public void method_46416(float x, float y, float z) { stack.peek().position.translate(x, y, z); }

    public void method_22907(Quaternionf rotation) { stack.peek().position.rotate(rotation); }

    public void push() { stack.push(new class_4665(new Matrix4f(stack.peek().position))); }

    public void pop() {
        if (stack.size() == 1) throw new IllegalStateException("Pose stack underflow");
        stack.pop();
    }

    public class_4665 peek() { return stack.peek(); }

    /**
     * Entries hold only a position matrix; the game's also keep a normal matrix that rotations
     * update.
     */
    public static final class class_4665 {
        private final Matrix4f position;

        class_4665(Matrix4f position) { this.position = position; }

        public Matrix4f getPositionMatrix() { return position; }
    }
}
