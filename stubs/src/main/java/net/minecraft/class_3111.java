/** Stand-in for Minecraft's DefaultFeatureConfig (intermediary class_3111): a feature config with nothing in it. */
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_3111 {
    public static final class_3111 INSTANCE = new class_3111();
    public static final Codec<class_3111> field_24893 = Codec.unit(INSTANCE);

    private class_3111() {}
}
