/*
 * Fabric entry point for the mod. On initialization it runs each feature's register step in a
 * fixed sequence and then logs once. It also holds the shared mod id, the logger and the id helper
 * that the other classes build their names from.
 */
package com.fennetia;

import com.fennetia.block.ModBlocks;
import com.fennetia.collection.StickCollection;
import com.fennetia.effect.ModEffects;
import com.fennetia.entity.ModEntities;
import com.fennetia.entity.WolfStickTaming;
import com.fennetia.item.ModItems;
import com.fennetia.loot.HelixChestLoot;
import com.fennetia.network.RemoveSplinterPayload;
import com.fennetia.sound.ModSounds;
import com.fennetia.worldgen.ModWorldGen;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FennetiaMod implements ModInitializer {
    public static final String MOD_ID = "fennetia";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Every identifier of this mod goes through here, so ids such as "fennetia:normal_stick"
     * all share one namespace.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // Calling each register method loads its class, so any entries a class creates in static
        // fields are registered at this point, in this order. For ModBlocks the call does nothing
        // else, because its static initializers perform the registration.
        ModEffects.register();
        ModSounds.register();
        ModEntities.register();
        ModBlocks.register();
        ModItems.register();
        StickCollection.register();
        ModWorldGen.register();
        RemoveSplinterPayload.register();
        WolfStickTaming.register();
        HelixChestLoot.register();
        LOGGER.info("Fennetia chargé");
    }
}
