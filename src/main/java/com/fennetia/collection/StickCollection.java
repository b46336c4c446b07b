package com.fennetia.collection;

import com.mojang.serialization.Codec;
import com.fennetia.FennetiaMod;
import com.fennetia.stick.StickCatalog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/**
 * Builds, unlocks and tracks the server-authoritative stick collection.
 *
 * <p>Unlocking is driven off Fennetia items appearing in a player's inventory.
 * All mutation is server-side; the client only reads synced attachments.</p>
 */
public final class StickCollection {

    /** Friendly-stick goals per progress bar. */
    public static final int[] FRIENDLY_GOALS = {80, 100, 150};

    private StickCollection() {}

    /**
     * Stored as a list and rebuilt as a HashSet, so duplicates collapse on load and saved order is
     * not kept.
     */
    private static final Codec<Set<String>> CODEC = Codec.STRING.listOf()
        .xmap(HashSet::new, java.util.ArrayList::new);

    /** player→ids of unlocked sticks. Persists across death; synced to client. */
    public static final AttachmentType<Set<String>> UNLOCKED = AttachmentRegistry.create(
        FennetiaMod.id("unlocked_sticks"),
        builder -> builder
            .persistent(CODEC)
            .initializer(HashSet::new)
            .copyOnDeath()
            .syncWith(net.minecraft.class_9135.method_56376(HashSet::new, net.minecraft.class_9135.field_48554),
                      AttachmentSyncPredicate.targetOnly())
    );

    /** player→count of friendly sticks received. Drives the progress bars. */
    public static final AttachmentType<Integer> FRIENDLY_COUNT = AttachmentRegistry.create(
        FennetiaMod.id("friendly_count"),
        builder -> builder
            .persistent(Codec.INT)
            .initializer(() -> 0)
            .copyOnDeath()
            .syncWith(net.minecraft.class_9135.field_48550,
                      AttachmentSyncPredicate.targetOnly())
    );

    public static void register() {
        StickCatalog.bootstrap();
        // Scan inventories every 10 ticks so collection updates however the item arrived.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Scans only on ticks whose counter is a multiple of 10.
            if (server.method_3780() % 10 != 0) return;
            for (net.minecraft.class_3222 player : server.method_3760().method_14571()) {
                scanInventory(player);
            }
        });
    }

    public static List<StickCatalog.Entry> allSticks() {
        return StickCatalog.all();
    }

    public static Set<String> getUnlocked(net.minecraft.class_1657 player) {
        // Returns an immutable empty set when nothing is attached, so callers must not modify the
        // result.
        return player.getAttachedOrElse(UNLOCKED, Set.of());
    }

    public static boolean isUnlocked(net.minecraft.class_1657 player, String id) {
        return getUnlocked(player).contains(id);
    }

    /** Marks a stick as collected. Returns true if it was newly unlocked. */
    public static boolean unlock(net.minecraft.class_1657 player, String id) {
        // Ids unknown to StickCatalog are never stored.
        if (StickCatalog.get(id) == null) return false;
        Set<String> current = player.getAttachedOrCreate(UNLOCKED);
        if (current.contains(id)) return false;
        // Copies, adds, then stores a new set through setAttached instead of editing the stored
        // set in place, so the change goes through the attachment API.
        Set<String> next = new HashSet<>(current);
        next.add(id);
        player.setAttached(UNLOCKED, next);
        return true;
    }

    // --- Friendly sticks -------------------------------------------------

    public static int getFriendlyCount(net.minecraft.class_1657 player) {
        return player.getAttachedOrElse(FRIENDLY_COUNT, 0);
    }

    /** Counts one friendly stick toward the next bar. Always returns true. */
    public static boolean addFriendly(net.minecraft.class_1657 player) {
        int current = getFriendlyCount(player);
        // Only ever increases by one per call. The goals and fills below are derived from this
        // count.
        player.setAttached(FRIENDLY_COUNT, current + 1);
        return true;
    }

    /** Current bar's target (80, 100, then 150 and beyond). */
    public static int friendlyGoal(int count) {
        // 79 gives 80, 80 to 99 give 100, and 100 or more give 150.
        if (count < FRIENDLY_GOALS[0]) return FRIENDLY_GOALS[0];
        if (count < FRIENDLY_GOALS[1]) return FRIENDLY_GOALS[1];
        return FRIENDLY_GOALS[2];
    }

    /** 0,1,2 = which bar you're on. */
    public static int friendlyTier(int count) {
        if (count < FRIENDLY_GOALS[0]) return 0;
        if (count < FRIENDLY_GOALS[1]) return 1;
        return 2;
    }

    /** 0..1 fill of the current bar. */
    public static float friendlyBarFill(int count) {
        // Each bar fills from the previous goal to its own: 40 gives 40/80 = 0.5, 90 gives
        // (90-80)/20 = 0.5, and 125 gives (125-100)/50 = 0.5. Counts of 150 or more keep the last
        // bar full.
        if (count < FRIENDLY_GOALS[0]) return net.minecraft.class_3532.method_15363(count / (float) FRIENDLY_GOALS[0], 0f, 1f);
        if (count < FRIENDLY_GOALS[1]) return net.minecraft.class_3532.method_15363((count - FRIENDLY_GOALS[0]) / (float) (FRIENDLY_GOALS[1] - FRIENDLY_GOALS[0]), 0f, 1f);
        return net.minecraft.class_3532.method_15363((count - FRIENDLY_GOALS[1]) / (float) (FRIENDLY_GOALS[2] - FRIENDLY_GOALS[1]), 0f, 1f);
    }

    public static void scanInventory(net.minecraft.class_1657 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            net.minecraft.class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7960()) continue;
            net.minecraft.class_2960 itemId = net.minecraft.class_7923.field_41178.method_10221(stack.method_7909());
            // Only items in the fennetia namespace are considered.
            if (!"fennetia".equals(itemId.method_12836())) continue;
            // the item path is the stick id
            if (StickCatalog.get(itemId.method_12832()) != null) {
                // Items already unlocked leave the attachment as it is, so repeated scans of the
                // same inventory change nothing.
                unlock(player, itemId.method_12832());
            }
        }
    }
}
