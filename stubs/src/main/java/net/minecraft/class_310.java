/** Stand-in for Minecraft's MinecraftClient (intermediary class_310). */
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public int scaledWidth = 427, scaledHeight = 240;
    private final class_9779 renderTickCounter = new class_9779();
    private final class_10442 itemModelManager = new class_10442();
    private final class_759 heldItemRenderer = new class_759();

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) {
        // A null screen just clears here; Minecraft puts up a title or death screen instead.
        if (field_1755 != null && screen != field_1755) field_1755.removed();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, scaledWidth, scaledHeight);
    }

    public void openGameMenu(boolean pauseOnly) {
        if (field_1755 == null) method_1507(new class_433(!pauseOnly));
    }

    public class_9779 method_61966() { return renderTickCounter; }
    public class_10442 method_65386() { return itemModelManager; }
    public class_759 getHeldItemRenderer() { return heldItemRenderer; }
}
