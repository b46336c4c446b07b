/** Stand-in for Minecraft's OrderedRenderCommandQueue (intermediary class_11659): records submitted draws with their pose. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_11659 {
    public record Command(String kind, class_1799 stack, class_811 context, class_1306 arm, Matrix4f pose, int light) {}

    private final List<Command> commands = new ArrayList<>();

    public List<Command> getCommands() { return commands; }

    public void submitItem(class_4587 matrices, class_1799 stack, class_811 context, int light) {
        commands.add(new Command("item", stack, context, null, new Matrix4f(matrices.peek().getPositionMatrix()), light));
    }

    public void submitArm(class_4587 matrices, class_1306 arm, int light) {
        commands.add(new Command("arm", null, null, arm, new Matrix4f(matrices.peek().getPositionMatrix()), light));
    }
}
