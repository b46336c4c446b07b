/** Stand-in for Fabric Loader's FabricLoader: the config folder (system property fennetia.configDir, default run/config). */
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of(System.getProperty("fennetia.configDir", "run/config")).toAbsolutePath();
    }
}
