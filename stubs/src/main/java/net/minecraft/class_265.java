/** Stand-in for Minecraft's VoxelShape (intermediary class_265): a union of boxes in block-local units. */
package net.minecraft;

import java.util.List;
import java.util.function.UnaryOperator;

public final class class_265 {
    private final List<class_238> boxes;

    public class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean method_1110() { return boxes.isEmpty(); }

    public List<class_238> getBoundingBoxes() { return boxes; }

    public class_238 method_1107() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        return boxes.stream().reduce(class_238::method_991).get();
    }

    public class_265 map(UnaryOperator<class_238> f) { return new class_265(boxes.stream().map(f).toList()); }

    public boolean intersects(class_2338 pos, class_238 box) { return boxes.stream().anyMatch(b -> b.method_996(pos).method_994(box)); }

    /**
     * Equal here when the box lists match in order, while Minecraft's VoxelShape keeps identity
     * equality.
     */
    @Override public boolean equals(Object o) { return o instanceof class_265 s && s.boxes.equals(boxes); }
    @Override public int hashCode() { return boxes.hashCode(); }
    @Override public String toString() { return "VoxelShape" + boxes; }
}
