/** Stand-in for Minecraft's WriteView (intermediary class_11372): saved data written into a map of plain values. */
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
    private final Map<String, Object> data;

    public class_11372() { this(new LinkedHashMap<>()); }
    public class_11372(Map<String, Object> data) { this.data = data; }

    public Map<String, Object> getData() { return data; }

    public void method_71463(String key, double value) { data.put(key, value); }
    public void method_71465(String key, int value) { data.put(key, value); }
    public void method_71472(String key, boolean value) { data.put(key, value); }
    public void method_71469(String key, String value) { data.put(key, value); }
    public <T> void method_71468(String key, Codec<T> codec, T value) { data.put(key, codec.encode(value)); }
}
