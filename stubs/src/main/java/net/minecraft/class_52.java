/** Stand-in for Minecraft's LootTable (intermediary class_52): its pools, rolled for real. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_52 {
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = List.copyOf(pools);
    }

    public static class_53 builder() { return new class_53(); }

    public List<class_55> getPools() { return pools; }

    /**
     * Pool output returns as is; the game also runs table functions and splits oversized stacks.
     */
    public List<class_1799> generateLoot(class_5819 random) {
        List<class_1799> out = new ArrayList<>();
        for (class_55 pool : pools) {
            pool.addGeneratedLoot(stack -> {
                if (!stack.method_7960()) out.add(stack);
            }, random);
        }
        return out;
    }

    public static final class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) { pools.add(pool.build()); return this; }
        public class_52 build() { return new class_52(pools); }
    }
}
