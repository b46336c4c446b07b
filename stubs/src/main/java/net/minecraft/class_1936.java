/** Stand-in for Minecraft's WorldAccess (intermediary class_1936). */
package net.minecraft;

public interface class_1936 extends class_4538, class_1945, class_1924, class_10225 {
    void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz);

    class_5819 method_8409();

    boolean isPeaceful();
}
