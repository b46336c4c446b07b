/** Stand-in for Minecraft's ItemPlacementContext (intermediary class_1750): where a block item would place. */
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private final boolean canReplaceExisting;

    public class_1750(class_1838 context) {
        this(context.method_8045(), context.method_8036(), context.getHand(), context.method_8041(), context.getHitResult());
    }

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        this.placementPos = hit.method_17777().method_10093(hit.method_17780());
        // Unlike Minecraft, which lets the block state judge this context's item, replaceability
        // here ignores the held item.
        this.canReplaceExisting = world.method_8320(hit.method_17777()).method_45474();
    }

    @Override public class_2338 method_8037() { return canReplaceExisting ? super.method_8037() : placementPos; }

    public boolean canPlace() { return canReplaceExisting || method_8045().method_8320(method_8037()).method_45474(); }
}
