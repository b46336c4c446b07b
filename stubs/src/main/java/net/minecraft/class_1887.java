/** Stand-in for Minecraft's Enchantment (intermediary class_1887): an entry of data/<ns>/enchantment/; its levels live
 *  on the stacks, and nothing here reads the rest of its definition. */
package net.minecraft;

public final class class_1887 {
}
