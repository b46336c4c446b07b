/*
 * Registers six sound events during class initialization, each under FennetiaMod.id of its path in
 * class_7923.field_41172.
 */
package com.fennetia.sound;

import com.fennetia.FennetiaMod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {

    public static final class_3414 STICKY_IDLE = register("sticky_idle");
    public static final class_3414 STICKY_HIT = register("sticky_hit");
    public static final class_3414 STICKY_ATTACK = register("sticky_attack");
    public static final class_3414 STICKY_STEP = register("sticky_step");
    public static final class_3414 STICKY_DEATH = register("sticky_death");
    public static final class_3414 STICKYWIZARD_FIREBALL = register("stickywizard_fireball");

    private ModSounds() {}

    /** Loads this class, which registers the sounds above. */
    public static void register() {
        // Calling this forces the class to load, which runs the static field initializers above;
        // the log line itself registers nothing.
        FennetiaMod.LOGGER.info("Sounds registered (sticky + sticky wizard)");
    }

    /**
     * Overloads the public no-argument register; each sound uses the same id for its registry key
     * and for the event made by class_3414.method_47908.
     */
    private static class_3414 register(String path) {
        class_2960 id = FennetiaMod.id(path);
        return class_2378.method_10230(class_7923.field_41172, id,
            class_3414.method_47908(id));
    }
}
