/** Stand-in for Minecraft's Goal (intermediary class_1352): started, ticked and stopped by a GoalSelector. */
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    private final EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

    public abstract boolean method_6264();

    public boolean shouldContinue() { return method_6264(); }

    public boolean canStop() { return true; }

    public void method_6269() {}

    public void stop() {}

    public void tick() {}

    public void method_6265(EnumSet<class_4134> controls) {
        this.controls.clear();
        this.controls.addAll(controls);
    }

    public EnumSet<class_4134> getControls() { return controls; }

    @Override public String toString() { return getClass().getSimpleName(); }

    public enum class_4134 { MOVE, LOOK, JUMP, field_18408 }
}
