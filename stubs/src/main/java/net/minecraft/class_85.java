/** Stand-in for Minecraft's LeafEntry (intermediary class_85): an entry that makes stacks, then runs its functions. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class class_85 extends class_79 {
    protected final List<class_117> functions;

    /**
     * Only conditions and functions are taken from the builder in this stub; Minecraft's leaf
     * entries also keep a weight and a quality.
     */
    protected class_85(class_86 builder) {
        super(builder.conditions);
        this.functions = List.copyOf(builder.functions);
    }

    protected abstract void generateStacks(Consumer<class_1799> out, class_5819 random);

    @Override
    public void generateLoot(Consumer<class_1799> out, class_5819 random) {
        generateStacks(stack -> {
            for (class_117 f : functions) stack = f.apply(stack, random);
            out.accept(stack);
        }, random);
    }

    public static class class_86 extends class_79.class_80 {
        private final Function<class_86, class_85> factory;
        private final List<class_117> functions = new ArrayList<>();

        public class_86(Function<class_86, class_85> factory) { this.factory = factory; }

        public class_86 method_438(class_117.class_118 function) {
            functions.add(function.build());
            return this;
        }

        @Override public class_85 build() { return factory.apply(this); }
    }
}
