/** Stand-in for Minecraft's GoalSelector (intermediary class_1355): goals by priority (lower first); each tick running
 *  goals that should not continue stop, goals that can start take their controls from lower-priority ones, and
 *  running goals tick. */
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, Entry> byControl = new EnumMap<>(class_1352.class_4134.class);

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void stop() {
            if (running) {
                running = false;
                goal.stop();
            }
        }
    }

    public void method_6277(int priority, class_1352 goal) {
        int i = 0;
        while (i < goals.size() && goals.get(i).priority <= priority) i++;
        goals.add(i, new Entry(priority, goal));
    }

    public void tick() {
        // There are no disabled controls here, unlike Minecraft's selector, which also stops goals
        // using a control that has been disabled.
        for (Entry e : goals) if (e.running && !e.goal.shouldContinue()) e.stop();
        byControl.values().removeIf(e -> !e.running);
        for (Entry e : new ArrayList<>(goals)) {
            if (e.running || !e.goal.getControls().stream().allMatch(c -> canReplace(byControl.get(c), e)) || !e.goal.method_6264()) continue;
            for (class_1352.class_4134 c : e.goal.getControls()) {
                Entry old = byControl.put(c, e);
                if (old != null) old.stop();
            }
            e.running = true;
            e.goal.method_6269();
        }
        for (Entry e : new ArrayList<>(goals)) if (e.running) e.goal.tick();
    }

    private static boolean canReplace(Entry holder, Entry candidate) {
        return holder == null || !holder.running || holder.goal.canStop() && candidate.priority < holder.priority;
    }
}
