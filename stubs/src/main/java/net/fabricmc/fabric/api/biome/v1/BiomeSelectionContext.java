/** Stand-in for Fabric API's BiomeSelectionContext: the biome being modified, its key and tags. */
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

public final class BiomeSelectionContext {
    private final class_1959 biome;

    public BiomeSelectionContext(class_1959 biome) {
        this.biome = biome;
    }

    public class_5321<class_1959> getBiomeKey() { return biome.getKey(); }
    public boolean hasTag(class_6862<class_1959> tag) { return biome.isIn(tag); }
    public boolean canGenerateInOverworld() { return biome.isOverworld(); }
}
