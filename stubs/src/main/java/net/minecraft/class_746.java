/** Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the client's own player, which moves itself. */
package net.minecraft;

public class class_746 extends class_742 {
    public final class_310 client;

    public class_746(class_310 client, class_638 world) {
        super(world, "Player");
        this.client = client;
    }

    @Override public boolean method_6034() { return true; }
}
