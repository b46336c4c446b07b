package com.fennetia.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennetia.FennetiaMod;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Timing and motion tuning for {@link StickInspectAnimation}.
 *
 * <p>Stored at {@code config/fennetia-inspect.json} and recreated with defaults
 * whenever the animation starts if the file is missing.</p>
 */
@Environment(EnvType.CLIENT)
public final class StickInspectConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("fennetia-inspect.json");

    /**
     * Starting from defaults means get() never returns null, even before loadOrCreate runs.
     */
    private static Data data = Data.defaults();

    private StickInspectConfig() {
    }

    public static Data get() {
        return data;
    }

    /** Load from disk, creating directories and the default file when needed. */
    public static void loadOrCreate() {
        try {
            // A missing file is written out with defaults, and those defaults are used as they
            // are.
            if (!Files.exists(PATH)) {
                data = Data.defaults();
                save();
                FennetiaMod.LOGGER.info("Created inspect config at {}", PATH);
                return;
            }

            try (Reader reader = Files.newBufferedReader(PATH)) {
                Data loaded = GSON.fromJson(reader, Data.class);
                // Gson yields null for an empty file, which falls back to defaults. Fields missing
                // from the JSON keep their declared defaults.
                data = loaded != null ? loaded.sanitized() : Data.defaults();
            }
        } catch (Exception e) {
            FennetiaMod.LOGGER.warn("Failed to load {}, using defaults", PATH, e);
            data = Data.defaults();
        }
    }

    public static void save() {
        try {
            // The config directory is created first so the write works when it does not exist yet.
            Files.createDirectories(PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(PATH)) {
                GSON.toJson(data, writer);
            }
        } catch (IOException e) {
            // A failed save is only logged, and the in-memory data stays in effect.
            FennetiaMod.LOGGER.warn("Failed to save {}", PATH, e);
        }
    }

    @Environment(EnvType.CLIENT)
    public static final class Data {

        /** Total animation length in ticks (20 ticks = 1 second). */
        public int durationTicks = 32;

        /** Sideways shift toward screen center (blocks). */
        public float moveToCenter = 0.32F;

        /** Upward lift (blocks). */
        public float moveUp = 0.14F;

        /** Depth shift (blocks). */
        public float moveCloser = -0.08F;

        /** Main turn on the vertical axis in degrees (peak at mid-animation). */
        public float yawDegrees = 95.0F;

        /** Forward tilt in degrees. */
        public float pitchDegrees = 28.0F;

        /** Roll around the hand axis in degrees. */
        public float rollDegrees = 18.0F;

        /** Total roll sine waves across the whole animation. */
        public float rollWaves = 1.0F;

        public static Data defaults() {
            return new Data();
        }

        public Data sanitized() {
            // Only durationTicks is checked, because it divides elapsed time in getProgress. A
            // zero or negative value would break that division.
            if (durationTicks < 1) {
                durationTicks = 1;
            }
            return this;
        }
    }
}
