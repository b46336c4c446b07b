/** Stand-in for Minecraft's SoundEvents (intermediary class_3417): the vanilla sounds the mod plays. */
package net.minecraft;

public final class class_3417 {
    private class_3417() {}

    public static final class_3414 field_14625 = register("entity.player.attack.weak");
    public static final class_3414 field_14709 = register("entity.player.levelup");
    public static final class_3414 field_14718 = register("block.wood.place");
    public static final class_3414 field_14808 = register("block.wood.hit");
    public static final class_3414 field_14858 = register("entity.evoker.cast_spell");
    public static final class_3414 field_14873 = register("entity.snowball.throw");
    public static final class_3414 field_14970 = register("entity.blaze.shoot");
    public static final class_3414 field_15197 = register("entity.item.pickup");
    public static final class_6880<class_3414> field_15001 = class_2378.method_47985(class_7923.field_41172,
            class_2960.method_60655("minecraft", "item.trident.throw"), class_3414.method_47908(class_2960.method_60655("minecraft", "item.trident.throw")));

    private static class_3414 register(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}
