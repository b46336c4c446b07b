/** Stand-in for Minecraft's SpawnEggItem (intermediary class_1826): used on a block, spawns its entity type there. */
package net.minecraft;

public class class_1826 extends class_1792 {
    public class_1826(class_1793 settings) { super(settings); }

    public class_1299<?> getEntityType(class_1799 stack) {
        class_1299<?> type = stack.get(class_9334.ENTITY_DATA);
        return type != null ? type : getComponent(class_9334.ENTITY_DATA);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        if (!(context.method_8045() instanceof class_3218 world)) return class_1269.field_5812;
        class_1799 stack = context.method_8041();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_2338 at = state.method_26220(world, pos).method_1110() ? pos : pos.method_10093(context.method_8038());
        // Unlike Minecraft, a spawner block is not reprogrammed, and the stack's name and entity
        // data are not applied to the spawned entity.
        class_1297 entity = getEntityType(stack).create(world, class_3730.SPAWN_ITEM_USE);
        if (entity == null) return class_1269.field_5812;
        entity.method_5814(at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5);
        entity.method_36456(world.method_8409().method_43057() * 360F - 180F);
        if (world.method_8649(entity)) stack.method_7934(1);
        return class_1269.field_5812;
    }
}
