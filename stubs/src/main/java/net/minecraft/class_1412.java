/** Stand-in for Minecraft's SwimNavigation (intermediary class_1412): navigation of a swimming mob (arrival in 3D). */
package net.minecraft;

public class class_1412 extends class_1408 {
    public class_1412(class_1308 entity, class_1937 world) { super(entity, world); }

    @Override
    protected boolean isAt(class_243 pos) { return pos.method_1022(entity.method_73189()) < reachDistance(); }
}
