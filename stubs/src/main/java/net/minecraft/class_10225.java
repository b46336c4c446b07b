/** Stand-in for Minecraft's ScheduledTickView (intermediary class_10225); nothing schedules ticks here. */
package net.minecraft;

public interface class_10225 {
}
