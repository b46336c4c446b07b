/** Stand-in for Minecraft's GameMenuScreen (intermediary class_433): the pause menu. */
package net.minecraft;

import java.util.List;

public class class_433 extends class_437 {
    private static final int GRID_WIDTH = 204, HALF_WIDTH = 98, MARGIN = 4, ROW_HEIGHT = 20 + MARGIN;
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
        List<List<String>> rows = List.of(List.of("menu.returnToGame"), List.of("gui.advancements", "gui.stats"),
                List.of("menu.sendFeedback", "menu.reportBugs"), List.of("menu.options", "menu.shareToLan"), List.of("menu.returnToMenu"));
        int gridW = GRID_WIDTH + 2 * MARGIN, gridH = rows.size() * ROW_HEIGHT;
        int left = (int) (0.5F * (field_22789 - gridW)), top = (int) (0.25F * (field_22790 - gridH));
        for (int r = 0; r < rows.size(); r++) {
            List<String> row = rows.get(r);
            for (int c = 0; c < row.size(); c++) {
                String key = row.get(c);
                int w = row.size() == 1 ? GRID_WIDTH : HALF_WIDTH;
                int x = left + MARGIN + c * (HALF_WIDTH + 2 * MARGIN), y = top + r * ROW_HEIGHT + MARGIN;
                class_4185 b = method_37063(class_4185.method_46430(class_2561.method_43471(key), btn -> press(key)).method_46434(x, y, w, 20).method_46431());
                if (key.equals("menu.returnToMenu")) field_40792 = b;
            }
        }
    }

    private void press(String key) {
        if (!key.equals("menu.returnToGame")) throw new UnsupportedOperationException(key);
        field_22787.method_1507(null);
    }
}
