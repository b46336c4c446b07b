/** Stand-in for Minecraft's Screen (intermediary class_437). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4068, class_364 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();
    private boolean initialized;
    private class_364 focused;
    private boolean dragging;

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public List<class_364> children() { return children; }
    public List<class_4068> drawables() { return drawables; }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        // A later call only updates the size and leaves the widgets where they are, whereas the
        // game lays them out again.
        if (!initialized) method_25426();
        initialized = true;
    }

    protected void method_25426() {}

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        drawables.add(child);
        children.add(child);
        return child;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_4068 d : drawables) d.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Only blur here; the game also darkens or draws a panorama behind.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { method_57734(context); }

    public void method_57734(class_332 context) { context.applyBlur(); }

    public boolean method_25421() { return true; }

    public void method_25393() {}

    public void removed() {}

    public void method_25419() { field_22787.method_1507(null); }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_364 child : children) {
            if (child.method_25402(click, doubled)) {
                focused = child;
                if (click.button() == 0) dragging = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
        return focused != null && dragging && click.button() == 0 && focused.method_25403(click, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(class_11909 click) {
        dragging = false;
        for (class_364 child : children) if (child.isMouseOver(click.comp_4798(), click.comp_4799()) && child.method_25406(click)) return true;
        return false;
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // Escape closes even if method_25421 returns false; the game checks it first.
        if (input.comp_4795() == 256) {
            method_25419();
            return true;
        }
        return focused != null && focused.method_25404(input);
    }
}
