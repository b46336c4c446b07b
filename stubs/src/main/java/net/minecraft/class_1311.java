/** Stand-in for Minecraft's SpawnGroup (intermediary class_1311). */
package net.minecraft;

public enum class_1311 {
    field_6302("monster", 70, false, false), field_6294("creature", 10, true, true), AMBIENT("ambient", 15, true, false),
    field_17715("misc", -1, true, true);

    private final String name;
    private final int capacity;
    private final boolean peaceful, rare;

    class_1311(String name, int capacity, boolean peaceful, boolean rare) {
        this.name = name;
        this.capacity = capacity;
        this.peaceful = peaceful;
        this.rare = rare;
    }

    public String getName() { return name; }
    public boolean isPeaceful() { return peaceful; }
}
