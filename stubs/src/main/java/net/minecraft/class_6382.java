/** Stand-in for Minecraft's NarrationMessageBuilder (intermediary class_6382): nothing narrates here. */
package net.minecraft;

public class class_6382 {
}
