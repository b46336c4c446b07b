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

    /** A view to read back what was written. */
    public class_11368 toReadView() { return new class_11368(data); }

    public void method_71463(String key, double value) { data.put(key, value); }
    public void method_71465(String key, int value) { data.put(key, value); }
    public void method_71472(String key, boolean value) { data.put(key, value); }
    public void method_71469(String key, String value) { data.put(key, value); }
    public <T> void method_71468(String key, Codec<T> codec, T value) { data.put(key, codec.encode(value)); }

    /** A nested view stored under the key. */
    public class_11372 get(String key) {
        class_11372 child = new class_11372();
        data.put(key, child.data);
        return child;
    }

    public void remove(String key) { data.remove(key); }
}
