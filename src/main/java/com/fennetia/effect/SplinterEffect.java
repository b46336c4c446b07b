package com.fennetia.effect;

/**
 * Splinters: while this effect is active, the afflicted player keeps taking
 * periodic stabbing damage — but only while actually moving. Standing still = safe.
 */
public class SplinterEffect extends net.minecraft.class_1291 {

    /** 5 minutes per base application. */
    public static final int DEFAULT_DURATION_TICKS = 20 * 60 * 5;

    public SplinterEffect() {
        // Damage comes from our custom tick below.
        super(net.minecraft.class_4081.field_18272, 0x8B5A2B);
    }

    @Override
    public boolean method_5572(net.minecraft.class_3218 level, net.minecraft.class_1309 entity, int amplifier) {
        // These early exits still return true like the other paths. They only skip damage for
        // non-players and the excluded states.
        if (!(entity instanceof net.minecraft.class_1657 player) || player.method_31549().field_7480
                || player.method_7325() || player.field_6008 > 0) return true;

        // velocity covers movement; the input check catches walking into a wall; sprinting counts too.
        boolean walking = Math.abs(player.field_6212) > 0.01F || Math.abs(player.field_6250) > 0.01F;
        // Any one of speed, movement input or method_5624 counts as moving.
        boolean moving = player.method_18798().method_37268() > 0.003 || walking || player.method_5624();
        if (!moving) return true; // standing still is safe

        // 1-in-6 chance per tick while moving.
        if (level.field_9229.method_43048(6) == 0) {
            // Each hit starts the hurt cooldown that skips the roll above, so a moving player takes
            // under one hit per second.
            player.method_64397(level, ModDamageTypes.splinter(level), 1.0f);
        }
        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true; // every tick — keeps the while-moving condition responsive
    }
}
