/*
 * Checks the mod's sticks and pinecones in a fresh Game per test: placement facing by yaw, removal
 * when the support turns to stone, splinters from walking over a stick, biome generation, rarity
 * tooltips and the weighted rarity pick. The helpers read and write blocks in the server world,
 * scan one layer of blocks, and place things by using the held item on G's top face.
 */
package com.fennetia;

import static com.fennetia.block.ModBlocks.*;
import static com.fennetia.effect.ModEffects.SPLINTER;
import static net.minecraft.class_1972.*;
import static net.minecraft.class_2246.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import host.Game;
import java.util.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SticksTest {
    Game g = Game.start();
    /**
     * C is the layer right above the grass Game lays at height 64, and G is the ground beneath it.
     */
    class_2338 C = new class_2338(0, 65, 0), G = C.method_10074();

    class_2680 st(class_2338 p) { return g.world.method_8320(p); }
    void set(class_2338 p, class_2248 b) { g.world.method_8652(p, b.method_9564(), 3); }

    /**
     * Scans only c's layer, a (2r+1)-square, so r 25 covers 51 × 51 positions; a null b matches
     * any block getRarity knows.
     */
    List<class_2338> find(class_2248 b, class_2338 c, int r) {
        var o = new ArrayList<class_2338>();
        for (var q : class_2338.method_10097(c.method_10069(-r, 0, -r), c.method_10069(r, 0, r)))
            if (b == null ? getRarity(st(q).method_26204()) != null : st(q).method_27852(b)) o.add(q);
        return o;
    }

    /**
     * Returns the facing now at C when the use gives field_5812, otherwise the result itself, so
     * one assertEquals can check either.
     */
    Object use(class_2248 b, class_1792 i, float y) {
        set(C, field_10124);
        set(G, b);
        g.player.method_36456(y);
        g.player.setStackInHand(class_1268.MAIN_HAND, new class_1799(i));
        var r = g.useOnBlock(G, UP);
        return r == class_1269.field_5812 ? st(C).method_11654(class_2383.field_11177) : r;
    }

    @Test
    void placing() {
        int i = 0;
        // The expected facing is read with i before i++ runs, since Java evaluates arguments left
        // to right, so i 5 (yaw 450) expects WEST like i 1.
        for (var b : List.of(field_10219, field_10566, field_10520, field_10253, field_28685, field_28681, field_10491, field_27879, field_10534, SAND, TERRACOTTA))
            assertEquals(List.of(SOUTH, WEST, field_11043, EAST).get(i % 4), use(b, i % 2 == 0 ? NORMAL_STICK_ITEM : PINECONE_ITEM, 90 * i++));
        assertEquals(EAST, use(field_10219, STRAIGHT_STICK_ITEM, 270));
        // 25.7/16 + 6.3/16 makes the straight stick 2 blocks long in x, overhanging C on both
        // sides.
        assertEquals(new class_238(1 - 25.7 / 16, 0, .3125, 1 + 6.3 / 16, .125, .4375), st(C).getOutlineShape(g.world, C).method_1107());
        assertEquals(class_1269.field_5814, use(STONE, NORMAL_STICK_ITEM, 0));
        assertEquals(1, g.player.method_6047().getCount());
    }

    @Test
    void supportLost() {
        for (var i : List.of(BIGBOY_STICK_ITEM, PINECONE_ITEM)) {
            use(field_10534, i, 180);
            var s = st(C);
            set(G, field_10219);
            assertSame(s, st(C));
            set(G, STONE);
            assertTrue(st(C).method_26215());
            // Yaw 180 gives north in the placing cycle; mirroring left-right makes it south, and a
            // clockwise quarter turn makes it west.
            assertEquals(WEST, s.mirror(class_2415.LEFT_RIGHT).method_26186(class_2470.CLOCKWISE_90).method_11654(class_2383.field_11177));
        }
    }

    /**
     * Flips vx each tick so the player shuffles in place; a tick counts only when the effect shows
     * exactly 6000 ticks and is then removed, so each count is one new application.
     */
    int splinters(double vx, double vy, int t) {
        int n = 0;
        for (int i = 0; i < t; i++) {
            g.move(new class_243(vx = -vx, vy, 0));
            g.tick();
            var e = g.player.getStatusEffect(SPLINTER);
            if (e != null && e.getDuration() == 6000 && g.player.method_6016(SPLINTER)) n++;
        }
        return n;
    }

    @Test
    void splinterUnderfoot() {
        set(C, NORMAL_STICK);
        g.player.method_5814(.5, 70, .5);
        assertEquals(0, splinters(0, -0.5, 20) + splinters(0, 0, 100));
        // About one splinter per three ticks of shuffling: 100 ± 30 over 300 ticks.
        assertEquals(100, splinters(0.1, 0, 300), 30);
        for (var m : List.of("creative", "spectator")) {
            g.player.setGameMode(m);
            assertEquals(0, splinters(0.1, 0, 100));
        }
    }

    @Test
    void worldGeneration() {
        assertEquals("[[sticks], [sparse, pinecones], [mesa]]", List.of(field_9451, class_5321.<class_1959>method_29179(class_7924.BIOME, class_2960.method_60655("minecraft", "grove")), BADLANDS).stream().map(b -> BiomeModifications.featuresFor(new BiomeSelectionContext(class_1959.of(b))).stream().map(x -> x.key().method_29177().method_12832().replaceAll(".*_", "")).toList()).toList().toString());
        // Stone replaces grass at x below 3 within 25 of G, leaving grass only at x 3 and above.
        for (var q : find(field_10219, G, 25)) if (q.method_10263() < 3) set(q, STONE);
        set(C, field_10566);
        set(C.up(), DRAGON_STICK);
        int[] n = new int[3];
        for (int k = 0; k < 1000; k++) {
            g.generate(field_9451, C);
            var all = find(null, C, 25);
            // Each run leaves at most two sticks, none within 3 of C, and each one rests on a
            // support with no other stick within 3; clearing them keeps the runs independent.
            assertTrue(all.size() <= 2 && find(null, C, 3).isEmpty());
            for (var q : all) {
                assertTrue(isStickSupport(st(q.method_10074())) && find(null, q, 3).size() == 1);
                n[getRarity(st(q).method_26204()).ordinal()]++;
                set(q, field_10124);
            }
        }
        assertTrue(n[0] > 3 * n[1] && n[1] > 1.5 * n[2]);
        for (int y = 0; y < 5; y++) set(C.method_10069(7, y, 7), SPRUCE_LOG);
        for (int k = 0; k < 200; k++) g.generate(field_34471, C);
        assertEquals(List.of(2, 2), List.of(find(PINECONE, C, 25).size(), find(PINECONE, C.method_10069(7, 0, 7), 2).size()));
    }

    @Test
    void rarityTooltip() {
        assertEquals(List.of("common[field_1080]", "rare[field_1075]", "legendary[field_1065]"), List.of(NORMAL_STICK_ITEM, ORIGINAL_STICK_ITEM,
            STRAIGHT_STICK_ITEM, com.fennetia.item.ModItems.STICK_HAMMER, PINECONE_ITEM, class_1802.field_8598).stream()
            .flatMap(i -> g.tooltip(new class_1799(i)).stream().skip(1)).map(t -> t.getTranslationKey().replace("rarity.fennetia.", "") + t.getFormatting()).toList());
    }

    @Test
    void weightedPick() {
        var t = List.of(NORMAL_STICK, ORIGINAL_STICK, STRAIGHT_STICK);
        // The fake random answers only bound 16, so the weights are 12, 3 and 1: r 11 picks index
        // 0, 12 picks index 1 and 15 picks index 2.
        for (int r : new int[] {11, 12, 15})
            assertSame(t.get(r / 12 + r / 15), com.fennetia.stick.StickRarity.pickWeighted(new class_5819(0) { public int method_43048(int b) { return b == 16 ? r : -1; } }, t, b -> getRarity(b)));
    }
}
