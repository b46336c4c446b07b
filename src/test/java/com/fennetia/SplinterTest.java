/*
 * Checks the SPLINTER effect: it costs a moving survival player 1 health and spares still,
 * creative and spectator players and a wolf. It also checks that the R key opens a pincer screen
 * whose drag pulls the splinter out. pince and tex read the first texture draw of the GUI frame,
 * and arm reads m30 of the first arm hand command. pinceOut brings a fresh game to that open
 * screen.
 */
package com.fennetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fennetia.client.SplinterRemoveAnimation;
import com.fennetia.client.SplinterRemoveScreen;
import com.fennetia.effect.ModDamageTypes;
import com.fennetia.effect.ModEffects;
import host.Game;
import java.util.function.Consumer;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SplinterTest {
    /**
     * GLFW key codes for R, U and Escape.
     */
    static final int R = 82, U = 85, ESC = 256;
    static final class_243 V = new class_243(0.2, 0, 0);

    /**
     * Counts ticks that cost health. Each must leave exactly 19 with a SPLINTER source before
     * health is refilled. An entity that wanders past |x| 20 is moved back to (0.5, 0.5).
     */
    static int hits(Game g, class_1309 e, Consumer<class_1309> move, int ticks) {
        int hits = 0;
        for (int i = 0; i < ticks; i++) {
            move.accept(e);
            g.tick();
            if (Math.abs(e.method_23317()) > 20) e.method_5814(0.5, Game.GROUND_Y + 1, 0.5);
            if (e.getHealth() < e.getMaxHealth()) {
                assertEquals(19, e.getHealth());
                assertTrue(e.getRecentDamageSource().isOf(ModDamageTypes.SPLINTER));
                hits++;
                e.setHealth(99);
            }
        }
        return hits;
    }

    static void splinter(class_1309 e, int ticks) {
        e.method_6092(new class_1293(ModEffects.SPLINTER, ticks));
    }

    @Test
    void hurtsAMovingSurvivalPlayer() {
        var g = Game.start();
        var p = g.player;
        splinter(p, 99999);
        int n = 0, hits = 0;
        // n counts ticks with field_6008 at most 1. Hits must fall strictly between n / 9 and n /
        // 4.5, e.g. 267 to 533 if n were 2400.
        for (int i = 0; i < 2400; i++) {
            if (p.field_6008 <= 1) n++;
            hits += hits(g, p, e -> g.move(V), 1);
        }
        assertTrue(hits > n / 9 && hits < n / 4.5);
        g.world.method_8501(new class_2338(0, Game.GROUND_Y + 1, 1), class_2246.STONE.method_9564());
        p.method_5814(0.5, Game.GROUND_Y + 1, 0.5);
        // Next to a stone block, setting field_6250 or method_5728(true) each tick still hurts;
        // method_5728(false) alone does not.
        assertTrue(hits(g, p, e -> e.field_6250 = 0.5F, 600) > 10);
        assertTrue(hits(g, p, e -> e.method_5728(true), 600) > 10);
        assertEquals(0, hits(g, p, e -> e.method_5728(false), 600));
        // Movement with field_6008 forced to 2 each tick never hurts.
        assertEquals(0, hits(g, p, e -> { g.move(V); e.field_6008 = 2; }, 300));
        for (var mode : new String[] {"creative", "spectator"}) {
            p.setGameMode(mode);
            assertEquals(0, hits(g, p, e -> g.move(V), 300));
        }
        var wolf = class_1299.WOLF.create(g.world);
        g.world.method_8649(wolf);
        splinter(wolf, 300);
        // A moving wolf takes no splinter damage, and the effect is gone after its 300 ticks.
        assertEquals(0, hits(g, wolf, e -> e.method_18799(V), 300));
        assertFalse(wolf.method_6059(ModEffects.SPLINTER));
    }

    static class_332.Draw pince(Game g) {
        return g.frame(0).gui().getDraws().stream().filter(d -> d.kind().equals("texture")).findFirst().orElseThrow();
    }

    static String tex(Game g) {
        return pince(g).texture().method_12832().substring(13);
    }

    static float arm(Game g) {
        return g.frame(0).hands().getCommands().stream().filter(c -> c.kind().equals("arm")).findFirst().orElseThrow().pose().m30();
    }

    static void hold(Game g, class_1268 hand, class_1792 item) {
        g.player.setStackInHand(hand, new class_1799(item));
        g.tick();
    }

    static Game pinceOut() {
        var g = Game.start();
        splinter(g.player, 6000);
        // The screen is still closed ten ticks after R, opens on the next tick, and measures 427
        // by 240.
        g.tick(20);
        g.pressKey(R);
        g.tick(10);
        assertNull(g.client.field_1755);
        g.tick();
        assertTrue(g.client.field_1755 instanceof SplinterRemoveScreen s && s.field_22789 == 427 && s.field_22790 == 240);
        return g;
    }

    @Test
    void pullingItOutRemovesIt() {
        int misses = 0;
        for (int t = 0; t < 40; t++) {
            var g = pinceOut();
            g.click(213, 50);
            g.drag(213, 400);
            assertEquals("pince_catching.png", tex(g));
            // An upward drag that does not end on pince_catched counts as a miss showing
            // pince.png, and is dragged back down and retried. Over 40 rounds there must be
            // between 61 and 199 misses.
            for (g.drag(213, 0); !tex(g).equals("pince_catched.png"); g.drag(213, 0), misses++) {
                assertEquals("pince.png", tex(g));
                g.drag(213, 400);
            }
            hold(g, class_1268.MAIN_HAND, class_1802.STICK);
            // The three ways to close take turns: U, Escape and requestClose. Each removes the
            // effect on the server at once and on the client a tick later.
            if (t % 3 == 2) SplinterRemoveAnimation.requestClose();
            else g.pressKey(t % 3 == 0 ? U : ESC);
            assertNull(g.client.field_1755);
            assertFalse(g.player.method_6059(ModEffects.SPLINTER));
            g.tick();
            assertFalse(g.clientPlayer.method_6059(ModEffects.SPLINTER));
        }
        assertTrue(misses > 60 && misses < 200);
    }

    @Test
    void pinceRulesAndArmPose() {
        var g = Game.start();
        // Neither R without splinter, nor a stick held in field_5810, nor a second press 5 ticks
        // after the first leaves a screen open; the arm ends back at 0.
        g.pressKey(R);
        g.tick(20);
        assertNull(g.client.field_1755);
        splinter(g.player, 6000);
        hold(g, class_1268.field_5810, class_1802.STICK);
        g.pressKey(R);
        g.tick(20);
        assertNull(g.client.field_1755);
        assertEquals(2, g.frame(0).hands().getCommands().size());
        hold(g, class_1268.field_5810, class_1802.AIR);
        g.pressKey(R);
        g.tick(5);
        g.pressKey(R);
        g.tick(20);
        assertNull(g.client.field_1755);
        assertEquals(0, arm(g));
        g = pinceOut();
        assertTrue(g.click(213, 50));
        g.drag(213, 0);
        // The pincer follows the drag down to y 9.6 and up to y 72; dragging to 1000 stops at 72.
        assertEquals(9.6, pince(g).y1(), 1e-3);
        g.drag(213, 1000);
        assertEquals(72, pince(g).y1(), 1e-3);
        // Short drags between 920 and 1000 never leave pince_catching.
        for (int i = 0; i < 100; i++) {
            g.drag(213, 920);
            g.drag(213, 1000);
            assertEquals("pince_catching.png", tex(g));
        }
        g.pressKey(ESC);
        // Escaping before the catch keeps the effect.
        assertTrue(g.player.method_6059(ModEffects.SPLINTER));
        g = pinceOut();
        // Putting a stick in field_5810 while the screen is open closes it, moves the arm past 0.3
        // and leaves one hand command.
        hold(g, class_1268.field_5810, class_1802.STICK);
        assertNull(g.client.field_1755);
        assertTrue(arm(g) > 0.3);
        assertEquals(1, g.frame(0).hands().getCommands().size());
    }
}
