/** Stand-in for Minecraft's ItemGroup (intermediary class_1761): a creative tab and its entries in order. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_7914 entryCollector;
    private List<class_1799> displayStacks;

    private class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    public void updateEntries(class_8128 context) {
        List<class_1799> stacks = new ArrayList<>();
        // Unlike Minecraft, which rejects a stack added twice, duplicate entries are kept here.
        entryCollector.accept(context, stacks::add);
        displayStacks = Collections.unmodifiableList(stacks);
    }

    public List<class_1799> getDisplayStacks() {
        // Unlike Minecraft, where stacks stay empty until updateEntries runs, the first read here
        // fills them without permissions.
        if (displayStacks == null) updateEntries(new class_8128(false));
        return displayStacks;
    }

    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_7914 entries = (context, e) -> {};

        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }
        public class_1761 method_47324() { return new class_1761(displayName, icon, entries); }
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    @FunctionalInterface
    public interface class_7704 {
        void add(class_1799 stack);

        default void method_45421(class_1935 item) { add(new class_1799(item)); }
    }

    public record class_8128(boolean hasPermissions) {}
}
