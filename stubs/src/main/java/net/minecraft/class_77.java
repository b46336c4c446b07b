/** Stand-in for Minecraft's ItemEntry (intermediary class_77): one stack of an item. */
package net.minecraft;

import java.util.function.Consumer;

public final class class_77 extends class_85 {
    private final class_1792 item;

    private class_77(class_1792 item, class_86 builder) {
        super(builder);
        this.item = item;
    }

    public static class_85.class_86 method_411(class_1935 item) { return new class_85.class_86(b -> new class_77(item.method_8389(), b)); }

    @Override protected void generateStacks(Consumer<class_1799> out, class_5819 random) { out.accept(new class_1799(item)); }
}
