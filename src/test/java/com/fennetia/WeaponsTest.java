/*
 * Drives the mod's weapons and stick entities through a fresh Game per test, from hammer hits and
 * fireballs to the wizard wand, pinecone bomb, scarecrow and spawn eggs. Helpers spawn entities at
 * height 65, fill the main hand, fetch the first entity of a class (null if there is none) and
 * copy an entity's saved data into a new entity.
 */
package com.fennetia;

import static com.fennetia.item.ModItems.*;
import static net.minecraft.class_1268.MAIN_HAND;
import static net.minecraft.class_2350.UP;
import static org.junit.jupiter.api.Assertions.*;

import com.fennetia.entity.*;
import host.Game;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WeaponsTest {
    static final class_1299<class_1642> Z = class_1299.ZOMBIE;
    /**
     * This is where the scarecrow should land: the centre of the top face of ground block (3, 64,
     * 0).
     */
    static final class_243 AT = new class_243(3.5, 65, 0.5);
    final Game g = Game.start();
    final class_3222 pl = g.player;
    final List<class_1937.Event> ev = g.world.getEvents();

    <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T e = type.create(g.world);
        e.method_5814(x, 65, z);
        g.world.method_8649(e);
        return e;
    }

    class_1799 hold(class_1792 item, int count) {
        pl.setStackInHand(MAIN_HAND, new class_1799(item, count));
        return pl.method_6047();
    }

    <T> T one(Class<T> type) {
        return g.world.getEntities().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    <T extends class_1297> T reload(T e) {
        var out = new class_11372();
        e.writeData(out);
        T copy = spawn((class_1299<T>) e.getType(), 0, 0);
        copy.readData(new class_11368(out.getData()));
        return copy;
    }

    @Test
    void hammer() {
        var a = spawn(Z, 2, 0);
        var b = spawn(Z, -2, 0);
        g.attack(a);
        var h = hold(STICK_HAMMER, 1);
        g.attack(b);
        // A bare-handed hit takes 1 from the zombie's 20 health and the hammer takes 4, while the
        // hammer loses one durability.
        assertEquals(List.of(19f, 16f, 1), List.of(a.getHealth(), b.getHealth(), h.getDamage()));
    }

    @Test
    void fireStick() {
        var st = hold(FIRE_STICK, 1);
        var z = spawn(Z, 0.5, 8.5);
        g.useItem(MAIN_HAND);
        var ball = one(StickFireball.class);
        // The fireball starts 0.1 below eye height at the player's x and z, and moves along the
        // look vector scaled to 0.1.
        assertEquals(List.of(new class_243(0.5, pl.method_23320() - 0.1, 0.5), pl.method_5720().method_1021(0.1)),
            List.of(ball.method_73189(), ball.method_18798()));
        g.useItem(MAIN_HAND);
        g.tick(20);
        assertTrue(ball.method_31481() && z.isOnFire() && z.getHealth() < 20);
        // The immediate second use counts no extra use, and after the 40-tick wait a downward shot
        // brings the durability damage to 2.
        assertEquals(1, pl.getStat(class_3468.field_15372.method_14956(FIRE_STICK)));
        g.tick(40);
        pl.method_36457(90);
        g.useItem(MAIN_HAND);
        g.tick(20);
        assertTrue(one(StickFireball.class) == null && g.world.method_8320(new class_2338(0, 65, 0)).method_26215() && st.getDamage() == 2);
    }

    @Test
    void stickWizard() {
        var wand = hold(STICK_WIZARD, 1);
        var near = spawn(ModEntities.STICKY, 10.5, 0.5);
        var far = spawn(ModEntities.STICKY, 31.5, 0.5);
        near.method_5977(true);
        far.method_5977(true);
        pl.method_36456(45);
        // 59 ticks of holding use leave the wand undamaged; 60 ticks release a particle at the
        // player's position with yaw 45.
        g.holdUse(59);
        assertEquals(0, wand.getDamage());
        g.holdUse(60);
        var p = one(WizardParticleEntity.class);
        assertEquals(List.of(pl.method_73189(), 45f), List.of(p.method_73189(), p.method_36454()));
        g.attack(p);
        // Hitting the particle wins over the sticky 10 blocks away but not the one 31 blocks away.
        assertTrue(near.isOwnedBy(pl) && !far.isFriendly() && pl.method_6083() == 0);
        g.tick(5);
        var copy = reload(p);
        g.tick(10);
        // The copy, read 5 ticks after the attack, disappears on the same 16th tick as the
        // original, so the particle's age survives saving.
        assertFalse(p.method_31481() || copy.method_31481());
        g.tick(1);
        assertTrue(p.method_31481() && copy.method_31481());
        for (int i = 0; i < 4; i++) g.holdUse(60);
        // Four more 60-tick uses leave the hand empty and still only one friendly sticky.
        assertTrue(com.fennetia.collection.StickCollection.getFriendlyCount(pl) == 1 && pl.method_6047().method_7960());
    }

    @Test
    void pineconeBomb() {
        var b = hold(PINECONE_BOMB, 2);
        var z = spawn(Z, 0.5, 6.5);
        g.useItem(MAIN_HAND);
        var bomb = one(PineconeBombEntity.class);
        var v = bomb.method_18798();
        assertEquals(1.15, v.field_1350, 0.05);
        g.tick();
        // One tick scales vertical speed by 0.99 and then subtracts 0.06, so 0.2 becomes 0.138.
        assertEquals(v.field_1351 * 0.99 - 0.06, bomb.method_18798().field_1351, 1e-6);
        g.tick(10);
        assertTrue(bomb.method_31481() && z.getHealth() < 20);
        assertTrue(ev.stream().anyMatch(e -> e.details().equals(List.of(1.75f, false, class_1937.class_7867.field_40891)))
            && ev.stream().anyMatch(e -> e.what() == class_2398.field_11236));
        pl.setGameMode("creative");
        g.useItem(MAIN_HAND);
        assertEquals(1, b.getCount());
    }

    @Test
    void scarecrow() {
        var it = hold(STICKY_SCARECROW_ITEM, 2);
        pl.method_36456(90);
        // Using the top face of (3, 63, 0), under the grass, fails; the top face of (3, 64, 0)
        // places the scarecrow at AT.
        assertEquals(class_1269.field_5814, g.useOnBlock(new class_2338(3, 63, 0), UP));
        g.useOnBlock(new class_2338(3, 64, 0), UP);
        pl.setGameMode("creative");
        g.useOnBlock(new class_2338(-3, 64, 0), UP);
        var s = one(StickyScarecrowEntity.class);
        // The survival placement took one of the two scarecrows, and the creative use left the
        // count at 1.
        assertEquals(List.of(1, AT, 90f, pl), List.of(it.getCount(), s.method_73189(), s.method_36454(), s.getOwnerPlayer()));
        var z = spawn(Z, 6, 6);
        z.method_5977(true);
        z.method_5980(pl);
        hold(STICK_HAMMER, 1);
        int n = ev.size();
        g.attack(s);
        assertEquals(n, ev.size());
        g.tick(10);
        // After 10 ticks the zombie targets the scarecrow, which has 6 health and has not moved.
        assertEquals(List.of(s, 6f, AT), List.of(z.method_5968(), s.getHealth(), s.method_73189()));
        assertEquals(pl.method_5667(), reload(s).getOwnerUuid());
        // A malformed Owner value gives a null owner rather than an error.
        s.readData(new class_11368(Map.of("Owner", "x")));
        assertNull(s.getOwnerUuid());
        pl.method_5814(200, 65, 0);
        g.tick();
        // With the player 200 blocks away, one tick removes the zombie but keeps the scarecrow.
        assertEquals(List.of(true, false), List.of(z.method_31481(), s.method_31481()));
    }

    @Test
    void spawnEggs() {
        hold(STICKY_SPAWN_EGG, 1);
        g.useOnBlock(new class_2338(3, 64, 0), UP);
        hold(STICKY_WIZARD_SPAWN_EGG, 1);
        g.useOnBlock(new class_2338(-3, 64, 0), UP);
        assertEquals(ModEntities.STICKY, one(StickyEntity.class).getType());
        assertNotNull(one(StickyWizardEntity.class));
    }
}
