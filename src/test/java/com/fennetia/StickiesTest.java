/*
 * Checks the sticky mobs and their ties to vanilla ones: a hostile sticky closes in and applies
 * SPLINTER; stickies swim and keep off wolves; a befriended sticky defends its owner and keeps it
 * through saved data. It also covers the wizard's fireballs and unarmed spawns, wolf taming with a
 * natural stick, wolves hunting stickies, natural spawning, biome weights and attributes. JUnit
 * builds a new instance per test method, so each test gets a fresh Game from the field
 * initializers. count tallies world events whose what is the given object by identity, or whose
 * details contain it.
 */
package com.fennetia;

import static com.fennetia.effect.ModEffects.SPLINTER;
import static com.fennetia.entity.ModEntities.*;
import static com.fennetia.sound.ModSounds.*;
import static net.minecraft.class_1268.MAIN_HAND;
import static net.minecraft.class_1269.*;
import static net.minecraft.class_1299.*;
import static net.minecraft.class_5134.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fennetia.block.ModBlocks;
import com.fennetia.entity.*;
import com.fennetia.item.ModItems;
import host.Game;
import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StickiesTest {
    final Game g = Game.start();
    final class_3222 p = g.player;

    <T extends class_1297> T at(class_1299<T> type, double x, double z) {
        T e = type.create(g.world);
        e.method_5814(x, 65, z);
        g.world.method_8649(e);
        return e;
    }

    long count(Object what) {
        return g.world.getEvents().stream().filter(e -> e.what() == what || e.details().contains(what)).count();
    }

    @Test
    void hostileSticky() {
        var s = at(STICKY, 6, 0);
        // In spectator with field_7480 cleared, method_6121 still returns true but applies no
        // SPLINTER.
        p.setGameMode("spectator");
        p.method_31549().field_7480 = false;
        assertTrue(s.method_6121(g.world, p) && !p.method_6059(SPLINTER));
        p.setGameMode("survival");
        boolean ran = false;
        // Runs up to 400 ticks until SPLINTER lands. ran records that method_5624 was true while
        // method_5858 to the player exceeded 2.25, and the hit must give 6000 ticks and one attack
        // event.
        for (int i = 0; i < 400 && !p.method_6059(SPLINTER); i++, g.tick()) ran |= s.method_5624() && s.method_5858(p) > 2.25;
        assertTrue(ran && p.getStatusEffect(SPLINTER).getDuration() == 6000 && count(STICKY_ATTACK) == 1);
        p.setGameMode("creative");
        g.world.method_8501(new class_2338(10, 65, 0), class_2246.WATER.method_9564());
        var wolf = at(WOLF, -10, 8);
        StickyEntity swim = at(STICKY, 10.5, 0.5), flee = at(STICKY, -8, 8), wiz = at(STICKY_WIZARD, -16, 8);
        wolf.method_5977(true);
        flee.method_5980(wiz);
        g.tick();
        // The sticky in the water block uses a class_1412 navigation, and the one told to target
        // the wizard drops that target after one tick.
        assertTrue(swim.method_5942() instanceof class_1412 && flee.method_5968() == null);
        g.tick(100);
        // After 100 ticks the sticky keeps more than 6 from the wolf, while the wizard stays
        // within 5.
        assertTrue(flee.method_5739(wolf) > 6 && wiz.method_5739(wolf) < 5);
        g.attack(swim);
        flee.setHealth(1);
        g.attack(flee);
        assertTrue(count(STICKY_IDLE) > 0 && count(STICKY_STEP) > 0 && count(STICKY_HIT) > 0 && count(STICKY_DEATH) > 0);
    }

    @Test
    void friendlySticky() {
        var s = at(STICKY, 3, 0);
        s.method_5980(p);
        s.befriend(p);
        // Once befriended, the sticky ignores its owner's hit and has no target 20 ticks later.
        g.attack(s);
        g.tick(20);
        assertNull(s.method_5968());
        var wolf = at(WOLF, -2, 0);
        // Within 2 ticks of the owner hitting a wolf, the wolf becomes the target.
        g.attack(wolf);
        g.tick(2);
        assertSame(wolf, s.method_5968());
        wolf.method_31472();
        var z = at(ZOMBIE, -1, 0);
        for (int i = 0; i < 99 && s.method_5968() != z; i++) g.tick();
        // A nearby zombie becomes the target within 99 ticks, and the player's method_6065 is that
        // zombie.
        assertTrue(s.method_5968() == z && p.method_6065() == z);
        var out = new class_11372();
        s.writeData(out);
        (s = STICKY.create(g.world)).readData(new class_11368(out.getData()));
        assertSame(p, s.method_35057());
    }

    @Test
    void stickyWizard() {
        p.setGameMode("creative");
        var w = at(STICKY_WIZARD, 10.5, 0.5);
        w.method_5977(true);
        w.method_5980(p);
        g.tick();
        var f = g.world.method_8390(StickFireball.class, w.method_5829(), e -> true).get(0);
        // On its first tick the wizard launches a fireball it owns, 0.1 below its method_23320.
        // The fireball heads within a dot product of 0.99 of the line from the wizard's
        // method_33571 to the player's.
        assertTrue(f.method_24921() == w && f.method_23318() == w.method_23320() - 0.1
            && f.method_18798().method_1029().method_1026(p.method_33571().method_1020(w.method_33571()).method_1029()) > 0.99);
        g.tick(119);
        w.method_5814(26.5, 65, 0.5);
        g.tick(60);
        // After 120 ticks near the player and 60 more at x 26.5, there are exactly two fireball
        // sound events.
        assertEquals(2, count(STICKYWIZARD_FIREBALL));
        int[] armed = new int[2];
        for (int i = 0; i < 2000; i++) {
            class_1308 m = (i % 2 == 0 ? ZOMBIE : STICKY_WIZARD).create(g.world);
            m.initialize(g.world, new class_1266(1), class_3730.NATURAL);
            if (!m.method_6047().method_7960()) armed[i % 2]++;
        }
        // Over 1000 initialized spawns of each type, some zombies hold an item but no wizard does.
        assertTrue(armed[0] > 0 && armed[1] == 0);
    }

    @Test
    void stickTamesWolves() {
        class_1493 pet = null, mad = WOLF.create(g.clientWorld);
        g.clientPlayer.setStackInHand(MAIN_HAND, new class_1799(ModBlocks.NORMAL_STICK_ITEM));
        // On the client, using a natural stick on a wolf gives field_5812 and keeps the stack.
        assertTrue(UseEntityCallback.EVENT.invoker().interact(g.clientPlayer, g.clientWorld, MAIN_HAND, mad, null) == field_5812
            && g.clientPlayer.method_6047().getCount() == 1);
        for (int i = 0; i < 300; i++) {
            var w = at(WOLF, 2, 0);
            w.method_5980(p);
            p.setStackInHand(MAIN_HAND, new class_1799(ModBlocks.NORMAL_STICK_ITEM));
            // On the server each use gives field_5812 and takes the stick. A wolf whose
            // method_6181 turns true must sit, have no target and have p as method_35057.
            assertTrue(g.useOnEntity(w, MAIN_HAND) == field_5812 && p.method_6047().method_7960());
            if (w.method_6181()) assertTrue((pet = w).isSitting() && w.method_5968() == null && w.method_35057() == p);
        }
        long tamed = count((byte) 7);
        // Byte 7 events, counted as tamed, must number 71 to 129, and together with byte 6 events
        // they add up to 300, one per use.
        assertTrue(tamed > 70 && tamed < 130 && tamed + count((byte) 6) == 300);
        var dead = at(WOLF, 2, 0);
        dead.setHealth(0);
        mad = at(WOLF, 2, 0);
        for (var it : List.of(ModBlocks.NORMAL_STICK_ITEM, class_1802.STICK)) {
            mad.setAngerTime(it == class_1802.STICK ? 0 : 99);
            p.setStackInHand(MAIN_HAND, new class_1799(it));
            // The tamed pet, a sticky, the angry wolf and the dead one all give field_5811 and
            // keep the stack, for both the natural and the vanilla stick.
            for (var e : List.of(pet, at(STICKY, 2, 0), mad, dead)) assertEquals(field_5811, g.useOnEntity(e, MAIN_HAND));
            assertEquals(1, p.method_6047().getCount());
        }
        p.setGameMode("creative");
        p.setStackInHand(MAIN_HAND, new class_1799(ModItems.BOOMERANG_STICK));
        // In creative, a boomerang stick still gives field_5812 and the stack is kept.
        assertTrue(g.useOnEntity(at(WOLF, 2, 0), MAIN_HAND) == field_5812 && p.method_6047().getCount() == 1);
    }

    @Test
    void wolvesHuntStickies() {
        p.setGameMode("creative");
        var wolf = at(WOLF, 4, 4);
        var s = at(STICKY, 8, 4);
        s.method_5977(true);
        for (int i = 0; i < 200 && wolf.method_5968() == null; i++) g.tick();
        assertSame(s, wolf.method_5968());
    }

    @Test
    void naturalSpawning() {
        var o = new class_2338(16, 65, 16);
        for (int i = 0; i < 50; i++) assertEquals(List.of(), g.spawnMobs(class_1972.field_9451, o));
        g.world.setTimeOfDay(18000);
        var types = new ArrayList<>();
        for (int i = 0; i < 3000; i++) g.spawnMobs(class_1972.field_9451, o).forEach(e -> types.add(e.getType()));
        int wizards = Collections.frequency(types, STICKY_WIZARD);
        // At time 18000 wizards do appear, but they make up under a quarter of the spawns.
        assertTrue(wizards > 0 && types.size() > 4 * wizards);
        for (int y = 65; y < 70; y++) g.world.method_8501(new class_2338(20, y, 20), class_2246.field_10566.method_9564());
        IntPredicate ok = y -> class_1317.canSpawn(STICKY, g.world, class_3730.NATURAL, new class_2338(20, y, 20), g.world.method_8409());
        // With field_10566 set from y 65 to 69, canSpawn accepts y 68 but not 67, and peaceful
        // refuses 68 too.
        assertTrue(ok.test(68) && !ok.test(67));
        g.world.setPeaceful(true);
        assertFalse(ok.test(68));
        BiFunction<class_5321<class_1959>, class_1311, List<Integer>> w = (b, k) -> BiomeModifications
            .spawnsFor(new BiomeSelectionContext(class_1959.of(b)), k).stream().map(BiomeModifications.Spawn::weight).toList();
        // Weights per spawn group: FOREST lists 280 and 95 twice each, field_9451 once each.
        assertEquals(List.of(280, 95), w.apply(class_1972.field_9451, class_1311.field_6302));
        assertEquals(List.of(280, 280, 95, 95), w.apply(class_1972.FOREST, class_1311.field_6302));
        assertEquals(List.of(18, 8), w.apply(class_1972.FOREST, class_1311.field_6294));
        var c = class_5132.get(STICKY_SCARECROW);
        assertTrue(class_5132.get(STICKY).getBaseValue(field_23719) == 0.26 && class_5132.get(STICKY_WIZARD).getBaseValue(field_23719) == 0.23
            && c.getBaseValue(field_23716) == 10 && c.getBaseValue(field_23718) == 1 && c.getBaseValue(field_23719) == 0);
    }
}
