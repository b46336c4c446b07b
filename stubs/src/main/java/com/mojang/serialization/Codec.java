/** Stand-in for DataFixerUpper's Codec: converts values to and from plain Java values (String, Number, Boolean, List, Map). */
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    Object encode(A value);

    /**
     * A value of the wrong Java type throws ClassCastException in this stub, whereas
     * DataFixerUpper's decoding returns an error DataResult.
     */
    A decode(Object plain);

    static <A> Codec<A> of(Function<? super A, ?> encoder, Function<Object, ? extends A> decoder) {
        return new Codec<>() {
            @Override public Object encode(A value) { return encoder.apply(value); }
            @Override public A decode(Object plain) { return decoder.apply(plain); }
        };
    }

    Codec<String> STRING = of(s -> s, o -> (String) o);
    Codec<Integer> INT = of(i -> i, o -> ((Number) o).intValue());
    Codec<Double> DOUBLE = of(d -> d, o -> ((Number) o).doubleValue());

    default Codec<List<A>> listOf() {
        return of(list -> {
            List<Object> out = new ArrayList<>();
            for (A a : list) out.add(encode(a));
            return out;
        }, o -> {
            List<A> out = new ArrayList<>();
            for (Object e : (List<?>) o) out.add(decode(e));
            return out;
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(s -> encode(from.apply(s)), o -> to.apply(decode(o)));
    }

    static <A> Codec<A> unit(A value) { return of(a -> java.util.Map.of(), o -> value); }
}
