/** Stand-in for Minecraft's LootPoolEntry (intermediary class_79): a choice of a pool (every entry of weight 1). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class class_79 {
    protected final List<class_5341> conditions;

    protected class_79(List<class_5341> conditions) { this.conditions = List.copyOf(conditions); }

    public boolean test(class_5819 random) {
        for (class_5341 c : conditions) if (!c.test(random)) return false;
        return true;
    }

    public abstract void generateLoot(Consumer<class_1799> out, class_5819 random);

    public abstract static class class_80 {
        protected final List<class_5341> conditions = new ArrayList<>();

        public abstract class_79 build();
    }
}
