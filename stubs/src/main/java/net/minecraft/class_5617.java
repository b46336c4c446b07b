/** Stand-in for Minecraft's EntityRendererFactory (intermediary class_5617). */
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    /** Stand-in for EntityRendererFactory.Context (intermediary class_5618): what renderers are built with. */
    class class_5618 {
        private final class_310 client;

        public class_5618(class_310 client) { this.client = client; }

        public class_10442 getItemModelManager() { return client.method_65386(); }
        public class_327 getTextRenderer() { return client.field_1772; }
    }
}
