/** Stand-in for Minecraft's BlockItem (intermediary class_1747): places its block. */
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    @Override
    public class_1269 method_7884(class_1838 context) { return place(new class_1750(context)); }

    public class_1269 place(class_1750 context) {
        if (!context.canPlace()) return class_1269.field_5814;
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = block.method_9605(context);
        if (state == null || !state.method_26184(world, pos)) return class_1269.field_5814;
        if (!world.method_8652(pos, state, 11)) return class_1269.field_5814;
        // Unlike Minecraft, placing here plays no sound and applies no block-entity data.
        context.method_8041().method_57008(1, context.method_8036());
        return class_1269.field_5812;
    }
}
