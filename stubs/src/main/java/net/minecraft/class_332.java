/** Stand-in for Minecraft's DrawContext (intermediary class_332): records what is drawn, in screen coordinates. */
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    public record Draw(String kind, float x1, float y1, float x2, float y2, int color,
                       class_2561 text, class_2960 texture, class_1799 stack, List<class_2561> lines) {}

    private final int width, height;
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private final List<Draw> draws = new ArrayList<>();

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public List<Draw> getDraws() { return draws; }

    public int method_51443() { return height; }
    public Matrix3x2fStack method_51448() { return matrices; }

    private void add(String kind, float x1, float y1, float x2, float y2, int color, class_2561 text, class_2960 tex, class_1799 stack, List<class_2561> lines) {
        Vector2f a = matrices.transformPosition(x1, y1, new Vector2f());
        Vector2f b = matrices.transformPosition(x2, y2, new Vector2f());
        draws.add(new Draw(kind, Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y), color, text, tex, stack, lines));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        add("fill", Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2), color, null, null, null, null);
    }

    public int drawText(class_327 tr, class_2561 text, int x, int y, int color) {
        int w = tr.method_27525(text);
        add("text", x, y, x + w, y + tr.fontHeight, color, text, null, null, null);
        return x + w;
    }

    public void method_27534(class_327 tr, class_2561 text, int centerX, int y, int color) {
        drawText(tr, text, centerX - tr.method_27525(text) / 2, y, color);
    }

    public int method_60649(class_327 tr, class_2561 text, int x, int y, int width, int color) {
        return drawText(tr, text, x, y, color);
    }

    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        add("texture", x, y, x + w, y + h, -1, null, texture, null, null);
    }

    public void method_52710(RenderPipeline pipeline, class_1058 sprite, int x, int y, int w, int h, int color) {
        add("sprite", x, y, x + w, y + h, color, null, sprite.getId(), null, null);
    }

    public void drawGuiTexture(RenderPipeline pipeline, class_2960 sprite, int x, int y, int w, int h) {
        add("sprite", x, y, x + w, y + h, -1, null, sprite, null, null);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) add("item", x, y, x + 16, y + 16, -1, null, null, stack, null);
    }

    public void method_51431(class_327 tr, class_1799 stack, int x, int y) {
        if (!stack.method_7960()) add("item_overlay", x, y, x + 16, y + 16, -1, null, null, stack, null);
    }

    public void method_51434(class_327 tr, List<class_2561> lines, int x, int y) {
        int w = 0;
        for (class_2561 l : lines) w = Math.max(w, tr.method_27525(l));
        // Placed 12 right and 12 up from the point, without the screen-edge shifting Minecraft
        // applies.
        add("tooltip", x + 12, y - 12, x + 12 + w, y - 12 + lines.size() * (tr.fontHeight + 1), -1, null, null, null, List.copyOf(lines));
    }

    public void method_71276(class_2561 text, int x, int y) {
        method_51434(class_310.method_1551().field_1772, List.of(text), x, y);
    }

    public void applyBlur() {
        add("blur", 0, 0, width, height, 0, null, null, null, null);
    }
}
