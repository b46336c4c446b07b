/** Stand-in for DataFixerUpper's MapCodec: the type of a block's codec; nothing here encodes or decodes with it. */
package com.mojang.serialization;

public interface MapCodec<A> {
}
