/** Stand-in for DataFixerUpper's MapCodec: converts a value to and from the fields of a Map<String,Object>. */
package com.mojang.serialization;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public interface MapCodec<A> {
    void encode(A value, Map<String, Object> into);

    A decode(Map<String, Object> from);

    static <A> MapCodec<A> of(BiConsumer<? super A, Map<String, Object>> encoder, Function<Map<String, Object>, ? extends A> decoder) {
        return new MapCodec<>() {
            @Override public void encode(A value, Map<String, Object> into) { encoder.accept(value, into); }
            @Override public A decode(Map<String, Object> from) { return decoder.apply(from); }
        };
    }
}
