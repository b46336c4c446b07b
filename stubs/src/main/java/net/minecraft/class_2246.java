/** Stand-in for Minecraft's Blocks (intermediary class_2246): the vanilla blocks the mod and its jobs name, with their tags. */
package net.minecraft;

public final class class_2246 {
    private class_2246() {}

    private static class_4970.class_2251 s() { return class_4970.class_2251.method_9637(); }

    public static final class_2248 field_10124 = register("air", s().air().noCollision().replaceable());
    public static final class_2248 STONE = register("stone", s().strength(1.5F, 6.0F));
    public static final class_2248 field_10219 = register("grass_block", s().strength(0.6F, 0.6F).method_9626(class_2498.field_11535));
    public static final class_2248 field_10566 = register("dirt", s().strength(0.5F, 0.5F));
    public static final class_2248 field_10253 = register("coarse_dirt", s().strength(0.5F, 0.5F));
    public static final class_2248 field_10520 = register("podzol", s().strength(0.5F, 0.5F));
    public static final class_2248 field_28685 = register("rooted_dirt", s().strength(0.5F, 0.5F));
    public static final class_2248 field_28681 = register("moss_block", s().strength(0.1F, 0.1F));
    public static final class_2248 field_10491 = register("snow_block", s().strength(0.2F, 0.2F));
    public static final class_2248 field_27879 = register("powder_snow", s().strength(0.25F, 0.25F).noCollision());
    public static final class_2248 SAND = register("sand", s().strength(0.5F, 0.5F), class_3481.field_15466);
    public static final class_2248 field_10534 = register("red_sand", s().strength(0.5F, 0.5F), class_3481.field_15466);
    public static final class_2248 TERRACOTTA = register("terracotta", s().strength(1.25F, 4.2F), class_3481.field_36265, class_3481.field_49050);
    public static final class_2248 SPRUCE_LOG = register("spruce_log", s().strength(2.0F, 2.0F).method_9626(class_2498.field_11547).method_50013(), class_3481.field_15489);
    public static final class_2248 FIRE = register("fire", s().noCollision().replaceable());
    public static final class_2248 WATER = register("water", s().noCollision().replaceable().fluid(class_3611.WATER).strength(100.0F, 100.0F));

    @SafeVarargs
    private static class_2248 register(String path, class_4970.class_2251 settings, class_6862<class_2248>... tags) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", path));
        class_2248 block = new class_2248(settings.method_63500(key));
        class_6880.class_6883<class_2248> entry = class_2378.method_47985(class_7923.field_41175, key.method_29177(), block);
        // Tags are fixed at registration in this stub, so only the listed ones exist; Minecraft
        // fills block tags from data packs when they load.
        for (class_6862<class_2248> tag : tags) entry.addTag(tag);
        return block;
    }
}
