/** Stand-in for Minecraft's MutableText (intermediary class_5250): literal or translated text with formatting. */
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class class_5250 implements class_2561 {
    private static final Map<String, String> LANG = new HashMap<>();
    private static final Set<String> LOADED = new HashSet<>();
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");

    private final String literal, key;
    private final Object[] args;
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args.clone();
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    @Override public String getTranslationKey() { return key; }
    @Override public Object[] getArgs() { return args.clone(); }
    @Override public List<class_124> getFormatting() { return formatting; }

    @Override public String getString() {
        return key == null ? literal : translate();
    }

    private String translate() {
        String pattern = lookup(key);
        if (pattern == null) return key;
        Matcher m = ARG.matcher(pattern);
        StringBuilder sb = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String rep;
            if (m.group(2).equals("%")) rep = "%";
            else {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                // A missing argument becomes empty text here; the game shows the whole pattern
                // unsubstituted instead.
                Object a = i < args.length ? args[i] : "";
                rep = a instanceof class_5348 t ? t.getString() : String.valueOf(a);
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Only en_us files are read, for "minecraft" and each dot-separated part of the key, once
     * apiece; the game loads the chosen language from every namespace. E.g. "item.mymod.gem" tries
     * minecraft, item, mymod and gem.
     */
    public static synchronized String lookup(String key) {
        List<String> namespaces = new ArrayList<>(List.of(key.split("\\.")));
        namespaces.add(0, "minecraft");
        for (String ns : namespaces) {
            if (!ns.matches("[a-z0-9_.-]+") || !LOADED.add(ns)) continue;
            String path = "assets/" + ns + "/lang/en_us.json";
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try (InputStream in = (cl != null ? cl : class_5250.class.getClassLoader()).getResourceAsStream(path)) {
                if (in == null) continue;
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                json.entrySet().forEach(e -> LANG.putIfAbsent(e.getKey(), e.getValue().getAsString()));
            } catch (Exception e) {
                throw new IllegalStateException("Broken language file " + path, e);
            }
        }
        return LANG.get(key);
    }

    @Override public boolean equals(Object o) {
        return o instanceof class_5250 t && java.util.Objects.equals(t.literal, literal) && java.util.Objects.equals(t.key, key)
                && java.util.Arrays.equals(t.args, args) && t.formatting.equals(formatting);
    }
    @Override public int hashCode() { return java.util.Objects.hash(literal, key, formatting); }
    @Override public String toString() { return getString(); }
}
