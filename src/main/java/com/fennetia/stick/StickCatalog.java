package com.fennetia.stick;

import com.fennetia.block.ModBlocks;
import com.fennetia.item.ModItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_7923;

/**
 * The registry of all sticks in the mod, looked up by id or by item.
 *
 * <p>Populated by {@link #bootstrap()} once the block/item registries are filled.
 */
public final class StickCatalog {

    /** A stick as the mod knows it; item-only sticks have no rarity. */
    public record Entry(String id, class_1792 item, StickRarity rarity,
                        String descriptionKey) {}

    /**
     * Insertion order is kept so all() lists block-driven sticks first.
     */
    private static final Map<String, Entry> BY_ID = new LinkedHashMap<>();
    private static final Map<class_1792, Entry> BY_ITEM = new LinkedHashMap<>();

    private StickCatalog() {}

    /** Build the catalog. Call once the item/block registries are bootstrapped. */
    public static void bootstrap() {
        // Clearing first makes a second bootstrap rebuild the maps instead of mixing in old
        // entries.
        BY_ID.clear();
        BY_ITEM.clear();

        // Block-driven sticks.
        for (class_2248 block : ModBlocks.getNaturalSticks()) {
            class_1792 item = block.method_8389();
            // The id is the registry path only, without its namespace, and it also forms the
            // description key.
            String id = class_7923.field_41178.method_10221(item).method_12832();
            StickRarity rarity = ModBlocks.getRarity(block);
            put(id, item, rarity, "fennetia.desc." + id);
        }

        // Item-only sticks.
        put("stick_hammer", ModItems.STICK_HAMMER, null, "fennetia.desc.stick_hammer");
        put("fire_stick", ModItems.FIRE_STICK, null, "fennetia.desc.fire_stick");
        put("stick_wizard", ModItems.STICK_WIZARD, null, "fennetia.desc.stick_wizard");
        put("boomerang_stick", ModItems.BOOMERANG_STICK, null,
            "fennetia.desc.boomerang_stick");
        put("stickywizard_heart", ModItems.STICKY_WIZARD_HEART, null,
            "fennetia.desc.stickywizard_heart");
        put("pinecone_bomb", ModItems.PINECONE_BOMB, null, "fennetia.desc.pinecone_bomb");
    }

    private static void put(String id, class_1792 item, StickRarity rarity,
                            String descKey) {
        Entry e = new Entry(id, item, rarity, descKey);
        // A repeated id or item replaces the earlier entry in that map only. If an id comes back
        // with a different item, BY_ITEM still maps the old item to the old entry.
        BY_ID.put(id, e);
        BY_ITEM.put(item, e);
    }

    /** All sticks in insertion order (block-driven sticks first, then item-only ones). */
    public static List<Entry> all() {
        // This is a snapshot copy, so a later bootstrap does not change a list already handed out.
        return Collections.unmodifiableList(new ArrayList<>(BY_ID.values()));
    }

    public static Entry get(String id) {
        // Returns null for an unknown id or before bootstrap has run.
        return BY_ID.get(id);
    }

    public static Entry get(class_1792 item) {
        // Returns null for items that are not sticks, or before bootstrap has run.
        return BY_ITEM.get(item);
    }
}
