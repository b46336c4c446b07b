/** Stand-in for Minecraft's GameMenuScreen (intermediary class_433): the pause menu, with only its back-to-game and
 *  exit buttons (the exit button where the game's grid puts it; leaving the world is not stood in for). */
package net.minecraft;

public class class_433 extends class_437 {
    private static final int GRID_WIDTH = 204, ROW_HEIGHT = 24;
    private final boolean showMenu;
    private class_4185 field_40792;

    public class_433(boolean showMenu) {
        super(class_2561.method_43471(showMenu ? "menu.game" : "menu.paused"));
        this.showMenu = showMenu;
    }

    public boolean method_53558() { return showMenu; }

    @Override
    protected void method_25426() {
        if (showMenu) method_20543();
    }

    private void method_20543() {
        int left = (field_22789 - GRID_WIDTH) / 2, top = (int) (0.25F * (field_22790 - 5 * ROW_HEIGHT)) + 4;
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.returnToGame"), b -> field_22787.method_1507(null))
                .method_46434(left, top, GRID_WIDTH, 20).method_46431());
        field_40792 = method_37063(class_4185.method_46430(class_2561.method_43471("menu.returnToMenu"), b -> {
            throw new UnsupportedOperationException("menu.returnToMenu");
        }).method_46434(left, top + 4 * ROW_HEIGHT, GRID_WIDTH, 20).method_46431());
    }
}
