package com.fennetia.effect;

/** Damage type for splinters. */
public final class ModDamageTypes {
    private ModDamageTypes() {}

    /**
     * Key in the field_42534 registry under id "splinter"; the type itself is resolved from the
     * level's registries.
     */
    public static final net.minecraft.class_5321<net.minecraft.class_8110> SPLINTER = net.minecraft.class_5321.method_29179(
        net.minecraft.class_7924.field_42534, com.fennetia.FennetiaMod.id("splinter"));

    /**
     * Builds a new damage source on every call. The level's registries must contain SPLINTER.
     */
    public static net.minecraft.class_1282 splinter(net.minecraft.class_1937 level) {
        // look up the damage type through the level's registry access
        return new net.minecraft.class_1282(
            level.method_30349().method_30530(net.minecraft.class_7924.field_42534).method_46747(SPLINTER));
    }
}
