/*
 * A square widget that draws a bevelled dark tile with the original stick item centred on it. On
 * hover it lightens the fill and shows a tooltip. Any click replaces the current screen with a new
 * FennetiaScreen, which keeps the given screen as the one to return to.
 */
package com.fennetia.client;

import com.fennetia.block.ModBlocks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11909;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_6382;

/** Square stick-icon button that opens {@link FennetiaScreen}. */
@Environment(EnvType.CLIENT)
public class FennetiaMenuButton extends class_339 {

    /**
     * Passed on to FennetiaScreen so that closing it goes back to this screen.
     */
    private final class_437 parent;

    public FennetiaMenuButton(int x, int y, int sizePx, class_437 parent) {
        // Width and height are both sizePx, so the tile is always square.
        super(x, y, sizePx, sizePx, class_2561.method_43471("menu.fennetia"));
        this.parent = parent;
    }

    /**
     * Ignores the event details and doubleClick, so every click opens a fresh FennetiaScreen.
     */
    public void method_25348(class_11909 event, boolean doubleClick) {
        class_310 mc = class_310.method_1551();
        if (mc != null) {
            mc.method_1507(new FennetiaScreen(parent));
        }
    }

    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        int x = method_46426();
        int y = method_46427();
        int s = method_25368();
        boolean hover = method_25367();
        int bg = hover ? 0xFF4A4A4A : 0xFF2C2C2C;
        graphics.method_25294(x, y, x + s, y + s, bg);
        // One-pixel edges: light on top and left, dark on bottom and right, which gives the tile a
        // raised look.
        graphics.method_25294(x, y, x + s, y + 1, 0xFF808080);
        graphics.method_25294(x, y + s - 1, x + s, y + s, 0xFF101010);
        graphics.method_25294(x, y, x + 1, y + s, 0xFF808080);
        graphics.method_25294(x + s - 1, y, x + s, y + s, 0xFF101010);
        class_1799 icon = new class_1799(ModBlocks.ORIGINAL_STICK_ITEM);
        // Centres the 16-pixel icon. With s = 20 the offset is (20 - 16) / 2 = 2 on each axis, and
        // with s below 16 the icon extends past the tile.
        int ix = x + (s - 16) / 2;
        int iy = y + (s - 16) / 2;
        graphics.method_51427(icon, ix, iy);
        if (hover) {
            graphics.method_71276(class_2561.method_43471("menu.fennetia"), mouseX, mouseY);
        }
    }

    protected void method_47399(class_6382 narration) {
        method_37021(narration);
    }
}
