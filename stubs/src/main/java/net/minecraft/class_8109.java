/** Stand-in for Minecraft's DamageSources (intermediary class_8109): damage sources whose types come from the
 *  world's damage type registry, i.e. from data/minecraft/damage_type/*.json. */
package net.minecraft;

public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registries) { this.registry = registries.method_30530(class_7924.field_42534); }

    private class_1282 create(String id, class_1297 source, class_1297 attacker) {
        class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", id));
        return new class_1282(registry.method_46746(key).orElseThrow(() -> new IllegalStateException("Missing damage type " + key)), source, attacker);
    }

    /**
     * This stub builds a new source on each call; Minecraft builds generic and on_fire once and
     * returns that same object.
     */
    public class_1282 generic() { return create("generic", null, null); }
    public class_1282 onFire() { return create("on_fire", null, null); }
    public class_1282 playerAttack(class_1657 attacker) { return create("player_attack", attacker, attacker); }
    public class_1282 mobAttack(class_1309 attacker) { return create("mob_attack", attacker, attacker); }
    public class_1282 method_48811(class_1297 source, class_1297 attacker) { return create("thrown", source, attacker); }
    public class_1282 fireball(class_1297 fireball, class_1297 attacker) { return create(attacker == null ? "unattributed_fireball" : "fireball", fireball, attacker); }
    public class_1282 explosion(class_1297 source, class_1297 attacker) { return create(attacker != null && source != null ? "player_explosion" : "explosion", source, attacker); }
}
