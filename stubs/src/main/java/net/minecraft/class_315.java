/** Stand-in for Minecraft's GameOptions (intermediary class_315). */
package net.minecraft;

public class class_315 {
    public boolean field_1842;
    private class_5498 perspective = class_5498.FIRST_PERSON;

    public class_5498 getPerspective() { return perspective; }
    public void setPerspective(class_5498 perspective) { this.perspective = perspective; }
}
