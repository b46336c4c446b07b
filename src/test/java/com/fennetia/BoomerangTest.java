/*
 * Exercises the boomerang stick: throw and catch, hits, durability, saved state, hit spacing,
 * lifetime, Helix ranges, loot and the level tables. The helpers share one Game. toss uses a
 * prepared stack from the main hand and takes the newest world entity. fly ticks that entity until
 * method_31481 is true and returns the peak of method_1022 between its method_73189 and the
 * player's.
 */
package com.fennetia;

import static com.fennetia.enchantment.ModEnchantments.*;
import static com.fennetia.item.ModItems.BOOMERANG_STICK;
import static org.junit.jupiter.api.Assertions.*;

import com.fennetia.entity.*;
import host.Game;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BoomerangTest {
    static class_1642 zombie(Game g, double x, double z) {
        var m = class_1299.ZOMBIE.create(g.world);
        m.method_5977(true);
        m.method_5814(x, 65, z);
        g.world.method_8649(m);
        return m;
    }

    /**
     * The newest entity is returned even when the use spawned nothing, so a failed throw yields
     * some older entity; the damage-29 check relies on that.
     */
    static class_1297 toss(Game g, int helix, int damage) {
        var s = new class_1799(BOOMERANG_STICK);
        s.setEnchantmentLevel(HELIX, helix);
        s.setDamage(damage);
        g.player.setStackInHand(class_1268.MAIN_HAND, s);
        g.useItem(class_1268.MAIN_HAND);
        return g.world.getEntities().get(g.world.getEntities().size() - 1);
    }

    static double fly(Game g, class_1297 b) {
        double far = 0;
        for (; !b.method_31481(); g.tick()) far = Math.max(far, b.method_73189().method_1022(g.player.method_73189()));
        return far;
    }

    @Test
    void throwHitTurnCatch() {
        var g = Game.start();
        var z = zombie(g, 0.5, 8.5);
        var b = toss(g, 0, 0);
        assertTrue(g.player.method_6047().method_7960());
        // A second use while b is still out spawns nothing new.
        assertSame(b, toss(g, 0, 0));
        g.tick(3);
        // After 3 ticks the boomerang is removed and rebuilt from its written data; the 16.5 peak
        // holds only if that data carries the flight on.
        var out = new class_11372();
        b.writeData(out);
        b.method_31472();
        (b = ModEntities.BOOMERANG.create(g.world)).readData(new class_11368(out.getData()));
        g.world.method_8649(b);
        assertEquals(16.5, fly(g, b), .5);
        // The zombie loses 5 health and the thrower none, and the caught stick lands in slot 1
        // with damage 1.
        assertEquals(List.of(15f, 20f), List.of(z.getHealth(), g.player.getHealth()));
        var inv = g.player.method_31548();
        assertEquals(1, inv.method_5438(1).getDamage());
        b = toss(g, 0, 0);
        g.tick(6);
        inv.setSelectedSlot(2);
        assertEquals(7.5, fly(g, b), 1);
        // Slot 40 is what getOffHandStack reads. Swapping hands 14 ticks in still ends the flight
        // a tick later, with the item in slot 3.
        inv.setStack(40, new class_1799(class_1802.STICK));
        b = toss(g, 0, 0);
        g.tick(14);
        var thrown = g.player.method_6047();
        g.player.setStackInHand(class_1268.MAIN_HAND, inv.getOffHandStack());
        inv.setStack(40, thrown);
        g.tick();
        assertTrue(b.method_31481() && inv.method_5438(3).isOf(BOOMERANG_STICK));
        b = toss(g, 0, 0);
        // With every slot from 0 to 35 full, the return must end as a dropped item within 2 of the
        // player.
        for (int i = 0; i < 36; i++) inv.setStack(i, new class_1799(class_1802.STICK, 64));
        fly(g, b);
        var es = g.world.getEntities();
        var drop = (class_1542) es.get(es.size() - 1);
        assertTrue(drop.getStack().isOf(BOOMERANG_STICK) && drop.method_5739(g.player) < 2);
        assertFalse(toss(g, 0, 29) instanceof BoomerangEntity);
        g.tick(10);
        b = toss(g, 0, 0);
        g.tick(12);
        var at = b.method_73189();
        // Removing the thrower mid-flight drops the item within 1.5 of the boomerang's last
        // position.
        g.player.method_31472();
        g.tick();
        assertEquals(0, at.method_1022(((class_1542) es.get(es.size() - 1)).method_73189()), 1.5);
    }

    @Test
    void hitCooldownAndLifeLimit() {
        var g = Game.start();
        var z = zombie(g, 0.5, 3);
        var b = toss(g, 0, 0);
        var hits = new ArrayList<Integer>();
        int t = 0;
        // The player backs away 2 per tick while the zombie is held under the boomerang for 120
        // ticks. Hits at 0, 16, 56 and 96 give gaps of 16 then 40, and the flight ends at 401.
        for (; !b.method_31481(); t++) {
            float h = z.getHealth();
            g.player.method_5814(0.5, 65, -2.0 * t);
            if (t < 120) z.method_5814(b.method_23317(), b.method_23318() - 1, b.method_23321());
            g.tick();
            if (z.getHealth() < h) hits.add(t);
        }
        assertEquals(List.of(0, 16, 56, 96), hits);
        assertEquals(401, t);
    }

    @Test
    void sneakThrow() {
        var g = Game.start();
        g.player.setSneaking(true);
        assertEquals(10.2, fly(g, toss(g, 0, 0)), .2);
    }

    @Test
    void helixThrow() {
        var g = Game.start();
        // The stone at (0, 66, 4) holds a level-0 throw to 3.5. Levels 1 to 3 still reach
        // maxRangeForLevel plus 0.5, e.g. 25.5 at level 2.
        g.world.method_8501(new class_2338(0, 66, 4), class_2246.STONE.method_9564());
        for (int l = 0; l < 4; l++) {
            g.tick(10);
            assertEquals(l == 0 ? 3.5 : maxRangeForLevel(l) + .5, fly(g, toss(g, l, 0)), .5);
        }
        var b = toss(g, 1, 0);
        int t = 0;
        // At 12 degrees of turn per tick, 120 ticks pass before the length of method_18798 reaches
        // 1.1, matching flightTicksForLevel(1).
        for (; b.method_18798().method_1033() < 1.1; t++) {
            g.player.method_36456(t * 12);
            g.tick();
        }
        assertEquals(120, t);
        g.player.method_36456(0);
        var z = zombie(g, 3.8, 14);
        fly(g, toss(g, 1, 0));
        assertTrue(z.getHealth() < 20);
    }

    @Test
    void helixBooksInChests() {
        var server = Game.start().server;
        for (var id : List.of("minecraft:entities/zombie", "fennetia:chests/cache"))
            assertTrue(server.loadLootTable(class_2960.parse(id)).getPools().isEmpty());
        // The zombie and cache tables must have no pools. 4000 rolls of the seeded dungeon table
        // give 600 ± 120 stacks, each with a stored HELIX level from 1 to 3; a stack without one
        // would add null and fail the set check.
        var table = server.loadLootTable(class_2960.parse("minecraft:chests/simple_dungeon"));
        var r = class_5819.method_43049(9);
        List<Integer> levels = new ArrayList<>();
        for (int i = 0; i < 4000; i++) for (var s : table.generateLoot(r)) levels.add(s.getStoredEnchantments().get(HELIX));
        assertEquals(600, levels.size(), 120);
        assertEquals(Set.of(1, 2, 3), new HashSet<>(levels));
    }

    @Test
    void levelMathAndBounce() throws Exception {
        // Columns are range, flight ticks, look steer and entity seek for levels 0 to 4; level 4
        // drops back to range 16 while steer and seek keep rising.
        double[][] want = {{16, 0, .06, 0}, {20, 120, .5, .67}, {25, 120, .65, .79}, {30, 120, .8, .91}, {16, 120, .95, 1.03}};
        for (int l = 0; l < 5; l++)
            assertArrayEquals(want[l], new double[] {maxRangeForLevel(l), flightTicksForLevel(l), lookSteerForLevel(l), entitySeekForLevel(l)}, 1e-6);
        var b = ModEntities.BOOMERANG.create(Game.start().world);
        b.readData(new class_11368(Map.of("Helix", 1, "Flight", 50)));
        // bounceFromFlags is private, so reflection calls it with v and the coordinates given to
        // method_5814.
        var bounce = BoomerangEntity.class.getDeclaredMethod("bounceFromFlags", class_243.class, double.class, double.class, double.class);
        bounce.setAccessible(true);
        var v = new class_243(1, -1, 0);
        b.method_18799(v);
        b.method_5814(0, 70, 0);
        // With both flags set, (1, -1, 0) comes back as (-0.707, 0.707, 0): both components flip
        // and the length is scaled to 1.
        b.field_5976 = b.field_5992 = true;
        bounce.invoke(b, v, 0.0, 70.0, 0.0);
        assertEquals(0, b.method_18798().method_1022(new class_243(-.707, .707, 0)), 1e-3);
    }
}
