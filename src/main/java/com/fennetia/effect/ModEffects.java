package com.fennetia.effect;

/** Status effect registry. */
public final class ModEffects {
    private ModEffects() {}

    /**
     * Registration happens in this static initializer, when the class first loads.
     */
    public static final net.minecraft.class_6880<net.minecraft.class_1291> SPLINTER = net.minecraft.class_2378.method_47985(
        net.minecraft.class_7923.field_41174,
        com.fennetia.FennetiaMod.id("splinter"),
        new SplinterEffect()
    );

    /**
     * Calling this forces class loading so SPLINTER is registered during mod setup.
     */
    public static void register() {
        // static init above does the registration; calling this loads the class
        com.fennetia.FennetiaMod.LOGGER.info("Effects registered (splinter)");
    }
}
