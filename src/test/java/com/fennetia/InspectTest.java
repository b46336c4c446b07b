/*
 * Checks the inspect animation started by the Y key. It plays only for a natural stick, only in
 * first person, and only on the hand holding it. Its timing and yaw are read from a JSON config on
 * each press, and a broken file falls back to defaults with a WARN. A HUD hint shows while such a
 * stick is held. pose reads the first hand render command for a context at a partial tick and
 * splits its matrix.
 */
package com.fennetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fennetia.block.ModBlocks;
import host.Game;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class InspectTest {
    /**
     * Read on each press; when the file is absent, the first press writes the defaults.
     */
    static final Path FILE = Path.of(System.getProperty("fennetia.configDir"), "fennetia-inspect.json");
    static final float[] REST = new float[6];
    /**
     * The halfway pose for R; the other hand mirrors it with x and yaw negated.
     */
    static final float[] PEAK = {-0.32f, 0.14f, -0.08f, 28, -95, 0};
    static final class_811 R = class_811.FIRST_PERSON_RIGHT_HAND, L = class_811.field_4321;

    static class_1799 stick() { return new class_1799(ModBlocks.getNaturalSticks().get(0).method_8389()); }
    static class_1799 cone() { return new class_1799(ModBlocks.PINECONE_ITEM); }

    static void hold(Game g, class_1799 main, class_1799 off) {
        g.player.setStackInHand(class_1268.MAIN_HAND, main);
        g.player.setStackInHand(class_1268.field_5810, off);
    }

    static void pressY(Game g) {
        g.pressKey(GLFW.GLFW_KEY_Y);
        g.tick();
    }

    // translation, then YXZ Euler angles in degrees
    static float[] pose(Game g, float delta, class_811 ctx) {
        Matrix4f m = g.frame(delta).hands().getCommands().stream().filter(c -> c.context() == ctx).findFirst().orElseThrow().pose();
        // 57.29578 is the number of degrees per radian.
        Vector3f t = m.getTranslation(new Vector3f()), e = m.getNormalizedRotation(new Quaternionf()).getEulerAnglesYXZ(new Vector3f()).mul(57.29578f);
        return new float[]{t.x, t.y, t.z, e.x, e.y, e.z};
    }

    @Test
    void yInspectsTheHeldNaturalStickInFirstPersonOnly() throws Exception {
        Game g = Game.start();
        Files.deleteIfExists(FILE);
        // A press while only a pinecone is held starts nothing.
        hold(g, cone(), class_1799.field_8037);
        pressY(g);
        hold(g, stick(), cone());
        g.tick(8);
        assertArrayEquals(REST, pose(g, 0, R), 1e-4f);
        pressY(g);
        assertTrue(Files.readString(FILE).contains("\"durationTicks\": 32"));
        assertArrayEquals(REST, pose(g, 0, R), 1e-4f);
        // Sixteen ticks into the default 32-tick run the pose peaks, while the hand holding the
        // pinecone stays at rest.
        g.tick(15);
        assertArrayEquals(PEAK, pose(g, 1, R), 0.01f);
        assertArrayEquals(REST, pose(g, 1, L), 1e-4f);
        class_11659 queue = new class_11659();
        // Third-person contexts get an identity pose, so only first person animates.
        for (class_811 c : List.of(class_811.THIRD_PERSON_RIGHT_HAND, class_811.field_4317))
            g.client.getHeldItemRenderer().method_3233(g.clientPlayer, stick(), c, new class_4587(), queue, 0);
        for (class_11659.Command c : queue.getCommands()) assertEquals(new Matrix4f(), c.pose());
        // A second press mid-run does not restart it. The pose is back at rest on the tick the
        // first press scheduled, where a restarted run would still sit at its peak.
        pressY(g);
        g.tick(15);
        assertNotEquals(REST[1], pose(g, 0, R)[1]);
        g.tick();
        assertArrayEquals(REST, pose(g, 0, R), 1e-4f);

        // With the stick in the other hand, the mirrored peak plays on L and R stays at rest.
        hold(g, cone(), stick());
        pressY(g);
        g.tick(16);
        assertArrayEquals(new float[]{0.32f, 0.14f, -0.08f, 28, 95, 0}, pose(g, 0, L), 0.01f);
        assertArrayEquals(REST, pose(g, 0, R), 1e-4f);
        g.tick(16);
        assertArrayEquals(REST, pose(g, 0, L), 1e-4f);
    }

    @Test
    void theNextInspectFollowsTheEditedConfigFile() throws Exception {
        Game g = Game.start();
        hold(g, stick(), class_1799.field_8037);
        // Duration 10 with yaw 45 peaks at tick 5 with yaw -45 and rests at tick 10.
        Files.writeString(FILE, "{\"durationTicks\": 10, \"yawDegrees\": 45}");
        pressY(g);
        g.tick(5);
        assertArrayEquals(new float[]{-0.32f, 0.14f, -0.08f, 28, -45, 0}, pose(g, 0, R), 0.01f);
        g.tick(5);
        assertArrayEquals(REST, pose(g, 0, R), 1e-4f);

        // A zero duration shows the peak within the press tick and rests one tick later.
        Files.writeString(FILE, "{\"durationTicks\": 0}");
        pressY(g);
        assertArrayEquals(PEAK, pose(g, 0.5f, R), 0.01f);
        g.tick();
        assertArrayEquals(REST, pose(g, 0, R), 1e-4f);

        // Truncated JSON must log a WARN, caught by swapping System.err and restored in finally,
        // and the default 32-tick run still plays.
        Files.writeString(FILE, "{\"durationTicks\": ");
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            pressY(g);
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("WARN"), log::toString);
        g.tick(16);
        assertArrayEquals(PEAK, pose(g, 0, R), 0.01f);
        g.tick(16);
        assertArrayEquals(REST, pose(g, 0, R), 1e-4f);
    }

    @Test
    void theHudHintsTheInspectKeyWhileANaturalStickIsHeld() {
        Game g = Game.start();
        hold(g, class_1799.field_8037, stick());
        g.tick();
        // One hint at (6, 222) while the stick is passed as hold's off argument.
        assertEquals(List.of("6.0,222.0 Press Y to inspect"), hud(g));
        // Setting field_1842 hides the hint.
        g.client.field_1690.field_1842 = true;
        assertEquals(List.of(), hud(g));
        g.client.field_1690.field_1842 = false;
        hold(g, stick(), cone());
        g.tick();
        assertEquals(1, hud(g).size());
        hold(g, cone(), class_1799.field_8037);
        g.tick();
        assertEquals(List.of(), hud(g));
    }

    static List<String> hud(Game g) {
        return g.frame(0).gui().getDraws().stream().filter(d -> d.kind().equals("text")).map(d -> d.x1() + "," + d.y1() + " " + d.text().getString()).toList();
    }
}
