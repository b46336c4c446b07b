/** Stand-in for Minecraft's KeyedItemRenderState (intermediary class_11540). */
package net.minecraft;

public class class_11540 extends class_10444 {}
