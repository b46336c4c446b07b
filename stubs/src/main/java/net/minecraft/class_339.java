/** Stand-in for Minecraft's ClickableWidget (intermediary class_339). */
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_8021 {
    private final int x, y;
    protected int width, height;
    private final class_2561 message;
    public boolean active = true, visible = true;
    protected boolean hovered;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    @Override public int method_46426() { return x; }
    @Override public int method_46427() { return y; }
    @Override public int method_25368() { return width; }
    @Override public int method_25364() { return height; }
    public class_2561 getMessage() { return message; }

    public boolean method_25367() { return hovered; }

    @Override
    public final void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!visible) return;
        hovered = isMouseOver(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    @Override
    public boolean isMouseOver(double mx, double my) {
        return active && visible && mx >= x && my >= y && mx < x + width && my < y + height;
    }

    public void method_25348(class_11909 click, boolean doubled) {}

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        // Minecraft also plays the click sound before calling the handler; this stub plays
        // nothing.
        if (!active || !visible || click.button() != 0 || !isMouseOver(click.comp_4798(), click.comp_4799())) return false;
        method_25348(click, doubled);
        return true;
    }

    protected abstract void method_47399(class_6382 builder);

    protected void method_37021(class_6382 builder) {}
}
