/*
 * Places pinecone blocks on supported ground cells beside tree trunks during world generation,
 * limiting how many gather around each tree. Each of twelve random tries around the origin checks
 * the target cell and the block below it. It then looks for a trunk block in a 5 x 5 area, walks
 * down that trunk to its lowest block, and counts pinecones around that base. The trunk base
 * serves as the shared anchor, so tries that reach the same tree from different cells see the same
 * count.
 */
package com.fennetia.worldgen;

import com.mojang.serialization.Codec;
import com.fennetia.block.ModBlocks;
import com.fennetia.block.PineconeBlock;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3481;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Scatters pinecones on the ground next to spruce trunks, treated as dropped
 * debris with a random horizontal facing.
 */
public class PineconeFeature extends class_3031<class_3111> {

    /**
     * There is no overall cap, unlike GroundStickFeature; all 12 tries run, and only the per-tree
     * count limits placement.
     */
    private static final int TRIES = 12;
    private static final int XZ_SPREAD = 8;
    private static final int Y_SPREAD = 2;
    private static final int MAX_PER_TREE = 2;
    /**
     * TREE_SCAN gives the trunk search a 5 x 5 area (radius 2), and COUNT_RADIUS gives the
     * pinecone count a 7 x 3 x 7 box around the trunk base.
     */
    private static final int TREE_SCAN = 2;
    private static final int COUNT_RADIUS = 3;

    public PineconeFeature(Codec<class_3111> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();

        boolean any = false;
        for (int i = 0; i < TRIES; i++) {
            // Offsets span -8..8 horizontally and -2..2 vertically, a 17 x 5 x 17 box around the
            // origin.
            int dx = random.method_43048(XZ_SPREAD * 2 + 1) - XZ_SPREAD;
            int dy = random.method_43048(Y_SPREAD * 2 + 1) - Y_SPREAD;
            int dz = random.method_43048(XZ_SPREAD * 2 + 1) - XZ_SPREAD;
            class_2338 pos = origin.method_10069(dx, dy, dz);

            class_2680 existing = world.method_8320(pos);
            if (!existing.method_26215() && !existing.method_45474()) continue;
            // The cheap checks on the cell and its support run before the trunk scan and the
            // count, which read many more blocks.
            if (!ModBlocks.isStickSupport(world.method_8320(pos.method_10074()))) continue;

            class_2338 trunk = findNearbySpruceTrunk(world, pos);
            if (trunk == null) continue;

            // Counting around the base rather than around the block the scan hit makes every
            // candidate near one tree use the same box, whatever height the scan reached.
            class_2338 trunkBase = findTrunkBase(world, trunk);
            // Once two pinecones lie in the box around the base, further tries near that tree are
            // skipped.
            if (countPineconesNear(world, trunkBase) >= MAX_PER_TREE) continue;

            class_2350 facing = class_2350.class_2353.field_11062.method_10183(random);
            class_2680 state = ModBlocks.PINECONE.method_9564()
                .method_11657(PineconeBlock.field_11177, facing);
            if (state.method_26184(world, pos)) {
                world.method_8652(pos, state, 3);
                any = true;
            }
        }
        // True if any try set a pinecone.
        return any;
    }

    /**
     * Returns the first matching block, scanning dx, then dz, then dy from -1 up to 2, and skips
     * the candidate's own column. It returns a copy because the mutable cursor is reused. A null
     * result (nothing within 2 blocks horizontally) makes the caller skip the try.
     */
    private static class_2338 findNearbySpruceTrunk(class_5281 world, class_2338 pos) {
        class_2338.class_2339 m = new class_2338.class_2339();
        for (int dx = -TREE_SCAN; dx <= TREE_SCAN; dx++) {
            for (int dz = -TREE_SCAN; dz <= TREE_SCAN; dz++) {
                if (dx == 0 && dz == 0) continue;
                for (int dy = -1; dy <= 2; dy++) {
                    m.method_10103(pos.method_10263() + dx, pos.method_10264() + dy, pos.method_10260() + dz);
                    if (world.method_8320(m).method_26164(class_3481.field_15489)) {
                        return m.method_10062();
                    }
                }
            }
        }
        return null;
    }

    /** Walk down from anywhere on the trunk to its lowest block — used as debris dedupe anchor. */
    private static class_2338 findTrunkBase(class_5281 world, class_2338 trunk) {
        // Moves a mutable copy down while the block below still has the tag. For example, a match
        // at y=66 with tagged blocks at 65 and 64 but not at 63 stops at y=64.
        class_2338.class_2339 m = trunk.method_25503();
        while (world.method_8320(m.method_10074()).method_26164(class_3481.field_15489)) {
            m.method_10098(class_2350.field_11033);
        }
        return m.method_10062();
    }

    /**
     * Counts pinecones in a 7 x 3 x 7 box centred on the trunk base and returns early when the
     * count reaches MAX_PER_TREE, so the result never exceeds 2. The && short-circuits, so the
     * count only increments on a pinecone hit.
     */
    private static int countPineconesNear(class_5281 world, class_2338 trunk) {
        int count = 0;
        class_2338.class_2339 m = new class_2338.class_2339();
        for (int dx = -COUNT_RADIUS; dx <= COUNT_RADIUS; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -COUNT_RADIUS; dz <= COUNT_RADIUS; dz++) {
                    m.method_10103(trunk.method_10263() + dx, trunk.method_10264() + dy, trunk.method_10260() + dz);
                    if (world.method_8320(m).method_27852(ModBlocks.PINECONE) && ++count >= MAX_PER_TREE) {
                        return count;
                    }
                }
            }
        }
        return count;
    }
}
