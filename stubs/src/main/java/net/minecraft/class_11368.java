/** Stand-in for Minecraft's ReadView (intermediary class_11368): saved data read from a map of plain values. */
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.Optional;

public class class_11368 {
    private final Map<String, Object> data;

    public class_11368(Map<String, Object> data) { this.data = data; }

    public Map<String, Object> getData() { return data; }

    public double method_71422(String key, double fallback) { return data.get(key) instanceof Number n ? n.doubleValue() : fallback; }
    public int method_71424(String key, int fallback) { return data.get(key) instanceof Number n ? n.intValue() : fallback; }
    public boolean method_71433(String key, boolean fallback) { return data.get(key) instanceof Boolean b ? b : fallback; }
    public String method_71428(String key, String fallback) { return data.get(key) instanceof String s ? s : fallback; }

    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        if (!data.containsKey(key)) return Optional.empty();
        try {
            return Optional.ofNullable(codec.decode(data.get(key)));
        } catch (RuntimeException e) {
            return Optional.empty();
        }
    }
}
