/** Stand-in for Minecraft's MatrixStack (intermediary class_4587): a stack of JOML pose and normal matrices. */
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new class_4665(new Matrix4f(), new Matrix3f())); }

    public void method_46416(float x, float y, float z) { stack.peek().position.translate(x, y, z); }

    public void method_22907(Quaternionf rotation) {
        stack.peek().position.rotate(rotation);
        stack.peek().normal.rotate(rotation);
    }

    public void scale(float x, float y, float z) {
        stack.peek().position.scale(x, y, z);
        if (x != y || y != z) stack.peek().normal.scale(1 / x, 1 / y, 1 / z);
    }

    public void push() {
        class_4665 top = stack.peek();
        stack.push(new class_4665(new Matrix4f(top.position), new Matrix3f(top.normal)));
    }

    public void pop() {
        if (stack.size() == 1) throw new IllegalStateException("Pose stack underflow");
        stack.pop();
    }

    public class_4665 peek() { return stack.peek(); }

    public boolean isEmpty() { return stack.size() == 1; }

    /** Stand-in for MatrixStack.Entry (intermediary class_4665). */
    public static final class class_4665 {
        private final Matrix4f position;
        private final Matrix3f normal;

        class_4665(Matrix4f position, Matrix3f normal) {
            this.position = position;
            this.normal = normal;
        }

        public Matrix4f getPositionMatrix() { return position; }
        public Matrix3f getNormalMatrix() { return normal; }
    }
}
