/** Stand-in for Minecraft's BlockSoundGroup (intermediary class_2498): a block's sound volume and pitch, by name. */
package net.minecraft;

/**
 * Unlike Minecraft's, carries no break, step, place, hit or fall sound events.
 */
public class class_2498 {
    public static final class_2498 STONE = new class_2498("stone", 1.0F, 1.0F);
    public static final class_2498 field_11547 = new class_2498("wood", 1.0F, 1.0F);
    public static final class_2498 field_11535 = new class_2498("grass", 1.0F, 1.0F);

    private final String name;
    private final float volume, pitch;

    public class_2498(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
    @Override public String toString() { return name; }
}
