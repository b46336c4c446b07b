/** Stand-in for Minecraft's PacketCodecs (intermediary class_9135). */
package net.minecraft;

import java.util.Collection;
import java.util.function.IntFunction;

public final class class_9135 {
    private class_9135() {}

    public static final class_9139<class_9129, Integer> field_48550 = class_9139.of(class_9129::writeVarInt, class_9129::readVarInt);
    public static final class_9139<class_9129, String> field_48554 = class_9139.of(class_9129::writeString, class_9129::readString);

    public static <B extends class_9129, V, C extends Collection<V>> class_9139<B, C> method_56376(
            IntFunction<C> factory, class_9139<? super B, V> element) {
        return class_9139.of((buf, c) -> {
            buf.writeVarInt(c.size());
            for (V v : c) element.encode(buf, v);
        }, buf -> {
            int n = buf.readVarInt();
            // Minecraft caps the count passed to factory at 65536; this stub passes it uncapped.
            C c = factory.apply(n);
            for (int i = 0; i < n; i++) c.add(element.decode(buf));
            return c;
        });
    }
}
