package com.fennetia.stick;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_124;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_5819;

/**
 * Spawn rarity of a natural stick. Weights are relative: a variant is drawn with a chance
 * proportional to its weight, so a common turns up far more often than a legendary.
 */
public enum StickRarity {
    /**
     * With one block per rarity, the weights 12, 3 and 1 sum to 16, giving chances of 75%, 18.75%
     * and 6.25%.
     */
    COMMON(12, "rarity.fennetia.common", class_124.field_1080),
    RARE(3, "rarity.fennetia.rare", class_124.field_1075),
    LEGENDARY(1, "rarity.fennetia.legendary", class_124.field_1065);

    private final int spawnWeight;
    private final String langKey;
    private final class_124 color;

    StickRarity(int spawnWeight, String langKey, class_124 color) {
        this.spawnWeight = spawnWeight;
        this.langKey = langKey;
        this.color = color;
    }

    /** Relative weight of this rarity in a weighted pick. */
    public int spawnWeight() {
        return spawnWeight;
    }

    public class_5250 displayName() {
        return class_2561.method_43471(langKey).method_27692(color);
    }

    /**
     * Weighted pick of one of {@code blocks} using each block's own rarity weight. A null
     * rarity falls back to COMMON.
     */
    public static class_2248 pickWeighted(class_5819 random, List<class_2248> blocks,
                                          Function<class_2248, StickRarity> rarityOf) {
        List<class_2248> pool = new ArrayList<>();
        List<Integer> weights = new ArrayList<>();
        int total = 0;
        for (class_2248 block : blocks) {
            StickRarity rarity = rarityOf.apply(block);
            // A block with a null rarity weighs the same as COMMON, 12.
            int w = rarity != null ? rarity.spawnWeight() : COMMON.spawnWeight();
            pool.add(block);
            weights.add(w);
            total += w;
        }
        // Every weight is positive, so this branch is taken only when blocks is empty.
        if (total <= 0 || pool.isEmpty()) {
            return blocks.get(random.method_43048(blocks.size()));
        }
        // The roll falls in 0 to total-1. With weights 12, 3 and 1, rolls 0-11 pick the first
        // block, 12-14 the second and 15 the third.
        int roll = random.method_43048(total);
        int cursor = 0;
        for (int i = 0; i < pool.size(); i++) {
            cursor += weights.get(i);
            if (roll < cursor) return pool.get(i);
        }
        // The loop always returns before this point, because the last cursor equals total and the
        // roll is below it.
        return pool.get(pool.size() - 1);
    }
}
