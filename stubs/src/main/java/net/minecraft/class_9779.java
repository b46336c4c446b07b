/** Stand-in for Minecraft's RenderTickCounter (intermediary class_9779): the host sets the frame's tick delta. */
package net.minecraft;

public class class_9779 {
    private float tickDelta;

    public float method_60637(boolean ignoreFreeze) { return tickDelta; }

    public void setTickDelta(float tickDelta) { this.tickDelta = tickDelta; }
}
