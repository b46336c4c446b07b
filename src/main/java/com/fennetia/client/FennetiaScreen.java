/*
 * Shows the stick collection as a centred four-column grid with one slot per stick. Unlocked
 * sticks are drawn in full and locked ones as black silhouettes, with a progress count, a hover
 * tooltip and a bar for the friendly count. Init reads the stick list and works out the grid, bar
 * and Done button positions from the screen size, and rendering reads those fields every frame.
 * Unlock state is asked of StickCollection per entry on each frame, so progress is never cached.
 * Closing returns to the parent screen.
 */
package com.fennetia.client;

import com.fennetia.collection.StickCollection;
import com.fennetia.stick.StickCatalog;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_10799;
import net.minecraft.class_11540;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5819;
import net.minecraft.class_746;
import net.minecraft.class_811;

@Environment(EnvType.CLIENT)
public class FennetiaScreen extends class_437 {

    private static final int COLS = 4;
    private static final int SLOT = 32;
    private static final int GAP = 5;
    private static final int BAR_W = 220;
    private static final int BAR_H = 14;

    /**
     * Opaque black used as the tint colour for locked sticks' sprites.
     */
    private static final int LOCKED_SILHOUETTE = 0xFF000000;

    private final class_437 parent;
    /**
     * Empty until init runs, so a render before init draws no slots and shows 0 of 0.
     */
    private List<StickCatalog.Entry> sticks = List.of();

    private int gridLeft;
    private int gridTop;
    private int panelH;
    private int barLeft;
    private int barTop;

    public FennetiaScreen(class_437 parent) {
        super(class_2561.method_43471("screen.fennetia.collection"));
        this.parent = parent;
    }

    /**
     * Layout depends only on the screen width and height fields and the stick count, and it is
     * recomputed on each call.
     */
    protected void method_25426() {
        sticks = StickCollection.allSticks();
        // With COLS 4, SLOT 32 and GAP 5 the grid is 4*32 + 3*5 = 143 pixels wide.
        int panelW = COLS * SLOT + (COLS - 1) * GAP;
        // The row count rounds up and is at least 1. For example, 9 sticks give 3 rows and panelH
        // = 3*32 + 2*5 = 106, and 0 sticks still give one row so panelH stays positive.
        int rows = Math.max(1, class_3532.method_15386(sticks.size() / (float) COLS));
        panelH = rows * SLOT + (rows - 1) * GAP;
        gridLeft = (field_22789 - panelW) / 2;
        // Moved 24 pixels above true centre to leave space for the bar and button below.
        gridTop = (field_22790 - panelH) / 2 - 24;

        barLeft = (field_22789 - BAR_W) / 2;
        // The bar sits 18 pixels under the grid, and the Done button a further 16 pixels under the
        // bar.
        barTop = gridTop + panelH + 18;

        method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), b -> method_25419())
                .method_46434(field_22789 / 2 - 100, barTop + BAR_H + 16, 200, 20)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float partialTick) {
        super.method_25394(g, mouseX, mouseY, partialTick);
        g.method_27534(field_22793, field_22785, field_22789 / 2, gridTop - 28, 0xFFFFFFFF);

        // With no player, every slot draws as locked, the tooltip is skipped and both counts show
        // 0.
        class_746 player = field_22787 != null ? field_22787.field_1724 : null;

        StickCatalog.Entry hovered = null;
        for (int i = 0; i < sticks.size(); i++) {
            StickCatalog.Entry entry = sticks.get(i);
            // Row-major layout: index 5 is column 1, row 1, drawn at gridLeft + 37, gridTop + 37.
            int col = i % COLS;
            int row = i / COLS;
            int x = gridLeft + col * (SLOT + GAP);
            int y = gridTop + row * (SLOT + GAP);

            boolean unlocked = player != null && StickCollection.isUnlocked(player, entry.id());
            // Includes the left and top edges but excludes the right and bottom, so a 32-pixel
            // slot covers exactly 32 pixels each way.
            boolean hover = mouseX >= x && mouseX < x + SLOT && mouseY >= y && mouseY < y + SLOT;

            int bg;
            if (unlocked) {
                bg = hover ? 0xFF3A5A3A : 0xFF2A3A2A;
            } else {
                bg = hover ? 0xFF3A3A3A : 0xFF1A1A1A;
            }
            g.method_25294(x, y, x + SLOT, y + SLOT, bg);
            g.method_25294(x, y, x + SLOT, y + 1, 0xFF606060);
            g.method_25294(x, y + SLOT - 1, x + SLOT, y + SLOT, 0xFF202020);
            g.method_25294(x, y, x + 1, y + SLOT, 0xFF606060);
            g.method_25294(x + SLOT - 1, y, x + SLOT, y + SLOT, 0xFF202020);

            class_1799 stack = new class_1799(entry.item());
            // An 8-pixel inset centres the 16-pixel icon in the 32-pixel slot.
            int ix = x + 8;
            int iy = y + 8;
            if (unlocked) {
                g.method_51427(stack, ix, iy);
                g.method_51431(field_22793, stack, ix, iy);
            } else {
                renderLockedSilhouette(g, stack, ix, iy);
            }

            // Slots are separated by GAP, so at most one entry matches the mouse.
            if (hover) {
                hovered = entry;
            }
        }

        // Drawn after all slots so the tooltip lies over them.
        if (hovered != null && player != null) {
            boolean unlocked = StickCollection.isUnlocked(player, hovered.id());
            List<class_2561> tip = new ArrayList<>();
            if (unlocked) {
                tip.add(hovered.item().method_63680());
                if (hovered.rarity() != null) {
                    tip.add(hovered.rarity().displayName());
                }
                tip.add(class_2561.method_43471(hovered.descriptionKey()).method_27692(class_124.field_1080));
            } else {
                tip.add(class_2561.method_43471("screen.fennetia.locked"));
            }
            g.method_51434(field_22793, tip, mouseX, mouseY);
        }

        // A second pass over the list, independent of the drawing loop, counts unlocked entries
        // for the progress text.
        int unlockedCount = 0;
        if (player != null) {
            for (StickCatalog.Entry e : sticks) {
                if (StickCollection.isUnlocked(player, e.id())) {
                    unlockedCount++;
                }
            }
        }
        g.method_27534(field_22793,
                class_2561.method_43469("screen.fennetia.progress", unlockedCount, sticks.size()),
                field_22789 / 2, gridTop - 14, 0xFFA0A0A0);

        renderFriendlyBar(g, player);
    }

    /**
     * Draws nothing when there is no client or the stack is empty.
     */
    private void renderLockedSilhouette(class_332 g, class_1799 stack, int x, int y) {
        if (field_22787 == null || stack.method_7960()) {
            return;
        }
        class_11540 state = new class_11540();
        field_22787.method_65386().method_65598(state, stack, class_811.field_4317, field_22787.field_1687, field_22787.field_1724, 0);
        // A fixed seed of 0 picks the same sprite every frame.
        class_1058 sprite = state.method_65603(class_5819.method_43049(0L));
        if (sprite != null) {
            g.method_52710(class_10799.field_56883, sprite, x, y, 16, 16, LOCKED_SILHOUETTE);
        } else {
            g.method_51427(stack, x, y);
            g.method_25294(x, y, x + 16, y + 16, 0xE0000000);
        }
    }

    /**
     * Goal and fill fraction both come from StickCollection for the current count; without a
     * player the count is 0.
     */
    private void renderFriendlyBar(class_332 g, class_746 player) {
        int count = player != null ? StickCollection.getFriendlyCount(player) : 0;
        int goal = StickCollection.friendlyGoal(count);
        float fill = StickCollection.friendlyBarFill(count);

        g.method_27534(field_22793, class_2561.method_43471("screen.fennetia.friendly.title"),
                field_22789 / 2, barTop - 12, 0xFFFFFFFF);

        int x0 = barLeft;
        int y0 = barTop;
        int x1 = x0 + BAR_W;
        int y1 = y0 + BAR_H;
        // The dark rectangle is one pixel larger on every side, which leaves a border around the
        // background.
        g.method_25294(x0 - 1, y0 - 1, x1 + 1, y1 + 1, 0xFF101010);
        g.method_25294(x0, y0, x1, y1, 0xFF2A2A2A);

        // For example, fill 0.5 gives round(220 * 0.5) = 110 pixels, and a negative fill is
        // clamped to 0.
        int fillW = Math.max(0, Math.round(BAR_W * fill));
        if (fillW > 0) {
            g.method_25294(x0, y0, x0 + fillW, y1, 0xFF2E6B3E);
            // Translucent white covering the top two pixel rows of the filled part.
            g.method_25294(x0, y0, x0 + fillW, y0 + 2, 0x66FFFFFF);
        }

        // Shows the plain numbers, for example 3/10, centred three pixels below the bar's top
        // edge.
        g.method_27534(field_22793,
                class_2561.method_43470(count + "/" + goal),
                field_22789 / 2, y0 + 3, 0xFF55FF55);
    }

    @Override
    public void method_25419() {
        if (field_22787 != null) {
            field_22787.method_1507(parent);
        }
    }

    public boolean method_25421() {
        return true;
    }
}
