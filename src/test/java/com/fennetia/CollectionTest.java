/*
 * Checks the stick collection: which items unlock entries, and that the unlocked set and friendly
 * count survive save, copy and client sync. It also covers the pause-menu button, the collection
 * screen layout, the friendly tier math and the catalog order. game() gives every test the same
 * inventory, from which only HELD should unlock. find matches a screen's child widgets by the
 * translation key of their message and throws from Optional.get when none match.
 */
package com.fennetia;

import static com.fennetia.collection.StickCollection.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fennetia.block.ModBlocks;
import com.fennetia.client.FennetiaScreen;
import com.fennetia.item.ModItems;
import com.fennetia.stick.StickCatalog;
import host.Game;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CollectionTest {
    /**
     * Catalog order; the screen's slots must appear in exactly this order.
     */
    static final List<String> IDS = List.of("normal_stick", "superior_stick", "walking_stick", "original_stick", "snake_stick",
        "straight_stick", "bigboy_stick", "pareidolia_stick", "dragon_stick", "the_stick", "stick_hammer", "fire_stick",
        "stick_wizard", "boomerang_stick", "stickywizard_heart", "pinecone_bomb");
    static final Set<String> HELD = Set.of("fire_stick", "normal_stick");

    static Game game() {
        Game g = Game.start();
        for (class_1792 i : List.of(ModItems.FIRE_STICK, class_1802.STICK, ModBlocks.PINECONE_ITEM))
            g.player.method_31548().method_7394(new class_1799(i));
        // Neither the vanilla stick nor the pinecone may add an entry.
        g.player.method_5775(g.world, new class_1799(ModBlocks.NORMAL_STICK_ITEM));
        return g;
    }

    static class_339 find(class_437 s, String key) {
        return (class_339) s.children().stream().filter(c -> c instanceof class_339 b && key.equals(b.getMessage().getTranslationKey())).findAny().get();
    }

    @Test
    void heldItemsUnlock() {
        Game g = game();
        g.tick(20);
        var got = getUnlocked(g.player);
        assertEquals(HELD, got);
        g.tick(10);
        // Ten more ticks with no change must hand back the same set instance.
        assertSame(got, getUnlocked(g.player));
        // unlock refuses pinecone, which IDS does not list.
        assertFalse(unlock(g.player, "pinecone"));
    }

    @Test
    void collectionIsKept() {
        Game g = game();
        g.tick(20);
        addFriendly(g.player);
        addFriendly(g.player);
        var out = new class_11372();
        g.player.writeData(out);
        // saved is filled from the written data, and reborn copies saved through copyFrom(saved,
        // false). Both of them and the client player must show HELD and a count of 2.
        class_3222 saved = new class_3222(g.server, g.world), reborn = new class_3222(g.server, g.world);
        saved.readData(new class_11368(out.getData()));
        reborn.copyFrom(saved, false);
        g.tick();
        for (class_1657 p : List.of(saved, reborn, g.clientPlayer)) {
            assertEquals(HELD, getUnlocked(p));
            assertEquals(2, getFriendlyCount(p));
        }
    }

    @Test
    void pauseMenuOpensCollectionScreen() {
        Game g = game();
        g.tick(20);
        g.openPauseMenu();
        class_437 pause = g.client.field_1755;
        class_339 exit = find(pause, "menu.returnToMenu"), fb = find(pause, "menu.fennetia");
        // The button sits 6 right of the exit button and is centred on it at height 20: an exit 20
        // tall gives the same y, one 24 tall gives y + 2.
        assertEquals(exit.method_46426() + exit.method_25368() + 6, fb.method_46426());
        assertEquals(exit.method_46427() + (exit.method_25364() - 20) / 2, fb.method_46427());
        g.click(fb.method_46426(), fb.method_46427());
        class_437 screen = g.client.field_1755;
        assertInstanceOf(FennetiaScreen.class, screen);
        var draws = g.frame(0).gui().getDraws();
        // A text draw whose arguments are 2 and 16, two of sixteen entries unlocked.
        assertTrue(draws.stream().anyMatch(d -> d.text() != null && List.of(2, 16).equals(List.of(d.text().getArgs()))));
        // Slots are item draws or 0xFF000000 boxes, sorted by row then column; y * 999 + x keeps
        // that order while x stays below 999.
        var slots = draws.stream().filter(d -> d.kind().equals("item") || d.color() == 0xFF000000)
            .sorted(Comparator.comparing(d -> d.y1() * 999 + d.x1())).toList();
        // Unlocked entries draw their item. Locked ones draw a texture whose path, minus its first
        // five characters, is the id; such ids are listed here with a leading -.
        assertEquals(IDS.stream().map(id -> HELD.contains(id) ? id : "-" + id).toList(), slots.stream().map(d -> d.stack() != null
            ? class_7923.field_41178.method_10221(d.stack().method_7909()).method_12832() : "-" + d.texture().method_12832().substring(5)).toList());
        assertEquals(4, slots.stream().map(class_332.Draw::x1).distinct().count());
        // The first slot is unlocked and shows name, rarity and description keys; the second is
        // locked and shows only the locked key.
        for (int i = 0; i < 2; i++) {
            g.click(slots.get(i).x1(), slots.get(i).y1());
            assertEquals(i == 0 ? List.of("block.fennetia.normal_stick", "rarity.fennetia.common", "fennetia.desc.normal_stick")
                : List.of("screen.fennetia.locked"), g.frame(0).gui().getDraws().stream().filter(d -> d.kind().equals("tooltip")).findAny().get()
                .lines().stream().map(class_2561::getTranslationKey).toList());
        }
        // Each count sits halfway through its tier: 40 of 80, 10 of 20 past 80, and 25 of 50 past
        // 100. The same 110-wide 0xFF2E6B3E fill is therefore expected each time.
        for (int[] c : new int[][] {{40, 80}, {90, 100}, {125, 150}}) {
            g.player.setAttached(FRIENDLY_COUNT, c[0]);
            g.tick();
            draws = g.frame(0).gui().getDraws();
            assertTrue(draws.stream().anyMatch(d -> d.text() != null && (c[0] + "/" + c[1]).equals(d.text().getString())));
            assertTrue(draws.stream().anyMatch(d -> d.color() == 0xFF2E6B3E && d.x2() - d.x1() == 110));
        }
        var done = find(screen, "gui.done");
        g.click(done.method_46426(), done.method_46427());
        assertSame(pause, g.client.field_1755);

        // A menu opened through openGameMenu(true) has no collection button.
        g.client.method_1507(null);
        g.client.openGameMenu(true);
        assertThrows(RuntimeException.class, () -> find(g.client.field_1755, "menu.fennetia"));
    }

    @Test
    void friendlyBarsAndCatalog() {
        // Goal and tier step at 80 and 100. Fill is the share of the current tier, e.g. 99 gives
        // (99 - 80) / 20 = 0.95, and it stays at 1 from 150 up.
        float[][] rows = {{0, 80, 0, 0}, {79, 80, 0, 79 / 80f}, {80, 100, 1, 0}, {99, 100, 1, .95f}, {100, 150, 2, 0}, {149, 150, 2, .98f}, {150, 150, 2, 1}, {400, 150, 2, 1}};
        for (float[] r : rows)
            assertArrayEquals(r, new float[] {r[0], friendlyGoal((int) r[0]), friendlyTier((int) r[0]), friendlyBarFill((int) r[0])}, 1e-6f);
        Game.start();
        var before = StickCatalog.all();
        // A repeated bootstrap must leave the catalog unchanged.
        StickCatalog.bootstrap();
        assertEquals(IDS, StickCatalog.all().stream().map(StickCatalog.Entry::id).toList());
        assertEquals(before, StickCatalog.all());
    }
}
