/** Stand-in for Minecraft's LootPool (intermediary class_55): rolls, conditions, entries. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class class_55 {
    private final List<class_79> entries;
    private final List<class_5341> conditions;
    private final class_5658 rolls;

    private class_55(class_56 b) {
        entries = List.copyOf(b.entries);
        conditions = List.copyOf(b.conditions);
        rolls = b.rolls;
    }

    public static class_56 method_347() { return new class_56(); }

    public void addGeneratedLoot(Consumer<class_1799> out, class_5819 random) {
        for (class_5341 c : conditions) if (!c.test(random)) return;
        int n = rolls.nextInt(random);
        for (int i = 0; i < n; i++) supplyOnce(out, random);
    }

    private void supplyOnce(Consumer<class_1799> out, class_5819 random) {
        List<class_79> choices = new ArrayList<>();
        for (class_79 e : entries) if (e.test(random)) choices.add(e);
        if (choices.isEmpty()) return;
        // This picks evenly among the entries whose conditions pass. The real pool weights each
        // entry by its weight and quality, and also adds bonus rolls.
        choices.get(choices.size() == 1 ? 0 : random.method_43048(choices.size())).generateLoot(out, random);
    }

    public static final class class_56 {
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();
        private class_5658 rolls = class_44.method_32448(1);

        public class_56 method_352(class_5658 rolls) { this.rolls = rolls; return this; }
        public class_56 method_351(class_79.class_80 entry) { entries.add(entry.build()); return this; }
        public class_56 method_356(class_5341.class_210 condition) { conditions.add(condition.build()); return this; }
        public class_55 build() { return new class_55(this); }
    }
}
