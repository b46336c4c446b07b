/** Stand-in for Minecraft's TrackedDataHandlerRegistry (intermediary class_2943). */
package net.minecraft;

import java.util.Optional;

public final class class_2943 {
    private class_2943() {}

    public static final class_2941<Optional<class_10583<class_1309>>> field_55584 = new class_2941<>() {};
}
