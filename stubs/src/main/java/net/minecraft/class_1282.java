/** Stand-in for Minecraft's DamageSource (intermediary class_1282): a damage type, the direct source and the attacker. */
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source, attacker;

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1282(class_6880<class_8110> type, class_1297 attacker) { this(type, attacker, attacker); }

    public class_1282(class_6880<class_8110> type) { this(type, null, null); }

    public class_6880<class_8110> getType() { return type; }
    public class_1297 method_5529() { return attacker; }
    public class_1297 getSource() { return source; }
    public String getName() { return type.comp_349().msgId(); }
    public boolean isOf(class_5321<class_8110> key) { return type.matchesKey(key); }

    @Override public String toString() { return "DamageSource (" + getName() + ")"; }
}
