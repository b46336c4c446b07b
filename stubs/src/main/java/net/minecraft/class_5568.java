/** Stand-in for Minecraft's EntityLike (intermediary class_5568). */
package net.minecraft;

public interface class_5568 extends class_10599 {
    int method_5628();

    class_238 method_5829();
}
