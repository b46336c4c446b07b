/** Stand-in for Minecraft's ActionResult (intermediary class_1269). */
package net.minecraft;

public interface class_1269 {
    class_9860 field_5812 = new class_9860(true);
    class_9860 field_21466 = new class_9860(false);
    class_9859 field_5811 = new class_9859();
    class_9857 field_5814 = new class_9857();

    /**
     * The game's success result carries a swing source and item context rather than one boolean.
     */
    record class_9860(boolean swing) implements class_1269 {
        @Override public String toString() { return swing ? "SUCCESS" : "CONSUME"; }
    }

    record class_9859() implements class_1269 {
        @Override public String toString() { return "PASS"; }
    }

    record class_9857() implements class_1269 {
        @Override public String toString() { return "FAIL"; }
    }
}
