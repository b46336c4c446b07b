/** Stand-in for Minecraft's ButtonWidget (intermediary class_4185). */
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

    public void onPress() { onPress.onPress(this); }

    @Override public void method_25348(class_11909 click, boolean doubled) { onPress(); }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        String sprite = !active ? "widget/button_disabled" : method_25367() ? "widget/button_highlighted" : "widget/button";
        context.drawGuiTexture(class_10799.field_56883, class_2960.method_60655("minecraft", sprite), method_46426(), method_46427(), width, height);
        class_327 tr = class_310.method_1551().field_1772;
        // Text is centred without scrolling here, so an overlong message spills past the button;
        // the game scrolls it inside.
        context.method_27534(tr, getMessage(), method_46426() + width / 2, method_46427() + (height - 8) / 2, active ? 0xFFFFFFFF : 0xFFA0A0A0);
    }

    @Override protected void method_47399(class_6382 builder) { method_37021(builder); }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        public class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_7840 width(int width) {
            this.width = width;
            return this;
        }

        public class_4185 method_46431() { return new class_4185(x, y, width, height, message, onPress); }
    }
}
