/** Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): an effect with its remaining duration. */
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration, amplifier;

    public class_1293(class_6880<class_1291> type, int duration) { this(type, duration, 0, false, true, true); }

    /**
     * The ambient, particle and icon flags are dropped here, while the game keeps them, also when
     * copying.
     */
    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_1293 other) {
        this(other.type, other.duration, other.amplifier, false, true, true);
    }

    public class_6880<class_1291> getEffectType() { return type; }
    public int getDuration() { return duration; }
    /**
     * A duration of -1 counts as inactive here, unlike the game's infinite effects.
     */
    public boolean isActive() { return duration > 0; }

    public boolean upgrade(class_1293 other) {
        if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
            amplifier = other.amplifier;
            duration = other.duration;
            return true;
        }
        return false;
    }

    public boolean update(class_3218 world, class_1309 entity) {
        if (!isActive()) return false;
        if (type.comp_349().method_5552(duration, amplifier) && !type.comp_349().method_5572(world, entity, amplifier)) return false;
        duration--;
        return isActive();
    }

    @Override public String toString() { return type.comp_349() + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
