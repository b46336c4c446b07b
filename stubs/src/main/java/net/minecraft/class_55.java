/** Stand-in for Minecraft's LootPool (intermediary class_55): rolls, conditions, weighted entries, functions. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class class_55 {
    private final List<class_79> entries;
    private final List<class_5341> conditions;
    private final List<class_117> functions;
    private final class_5658 rolls;

    private class_55(class_56 b) {
        entries = List.copyOf(b.entries);
        conditions = List.copyOf(b.conditions);
        functions = List.copyOf(b.functions);
        rolls = b.rolls;
    }

    public static class_56 method_347() { return new class_56(); }

    public List<class_79> getEntries() { return entries; }
    public List<class_5341> getConditions() { return conditions; }
    public List<class_117> getFunctions() { return functions; }

    public void addGeneratedLoot(Consumer<class_1799> out, class_5819 random) {
        for (class_5341 c : conditions) if (!c.test(random)) return;
        Consumer<class_1799> sink = stack -> {
            for (class_117 f : functions) stack = f.apply(stack, random);
            out.accept(stack);
        };
        int n = rolls.nextInt(random);
        for (int i = 0; i < n; i++) supplyOnce(sink, random);
    }

    private void supplyOnce(Consumer<class_1799> out, class_5819 random) {
        List<class_79> choices = new ArrayList<>();
        int total = 0;
        for (class_79 e : entries) {
            if (e.test(random) && e.getWeight() > 0) {
                choices.add(e);
                total += e.getWeight();
            }
        }
        if (choices.isEmpty()) return;
        if (choices.size() == 1) { choices.get(0).generateLoot(out, random); return; }
        int pick = random.method_43048(total);
        for (class_79 e : choices) {
            pick -= e.getWeight();
            if (pick < 0) { e.generateLoot(out, random); return; }
        }
    }

    public static final class class_56 {
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_117> functions = new ArrayList<>();
        private class_5658 rolls = class_44.method_32448(1);

        public class_56 method_352(class_5658 rolls) { this.rolls = rolls; return this; }
        public class_56 method_351(class_79.class_80 entry) { entries.add(entry.build()); return this; }
        public class_56 method_356(class_5341.class_210 condition) { conditions.add(condition.build()); return this; }
        public class_56 apply(class_117.class_118 function) { functions.add(function.build()); return this; }
        public class_55 build() { return new class_55(this); }
    }
}
