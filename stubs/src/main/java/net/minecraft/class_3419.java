/** Stand-in for Minecraft's SoundCategory (intermediary class_3419). */
package net.minecraft;

public enum class_3419 {
    /**
     * Only four of Minecraft's sound categories exist here.
     */
    field_15245("block"), field_15251("hostile"), field_15254("neutral"), field_15248("player");

    private final String name;

    class_3419(String name) { this.name = name; }

    public String getName() { return name; }
}
