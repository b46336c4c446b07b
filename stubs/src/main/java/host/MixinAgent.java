/** Stand-in for Fabric Loader's mixin bootstrap: a java agent that applies the mods' mixin configs with the real sponge-mixin. */
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public final class MixinAgent {
    private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/", "com/google/", "org/slf4j/", "host/"};
    private static IConsumer<MixinEnvironment.Phase> phaseConsumer;
    private static Service service;

    public static void premain(String args, Instrumentation inst) throws IOException {
        MixinBootstrap.init();
        for (String config : mixinConfigs()) Mixins.addConfiguration(config);
        // The side is fixed to CLIENT on every launch, whereas Fabric Loader takes it from the
        // environment it runs in, so mixin classes listed under a config's server section are
        // never applied here.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = service.transformerFactory().createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
                if (loader == null || name == null || redefined != null) return null;
                for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
                try {
                    String dotted = name.replace('/', '.');
                    return transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable t) {
                    System.err.println("Mixin failed on " + name + ":");
                    t.printStackTrace();
                    return new byte[1];
                }
            }
        });
    }

    static List<String> mixinConfigs() throws IOException {
        List<String> configs = new ArrayList<>();
        for (Enumeration<URL> e = LOADER.getResources("fabric.mod.json"); e.hasMoreElements(); ) {
            JsonObject mod = readJson(e.nextElement());
            if (!mod.has("mixins")) continue;
            // An object entry gives only its config name and its environment field is ignored, so
            // every listed config is added on either side, unlike Fabric Loader, which skips
            // configs whose environment does not match.
            for (JsonElement m : mod.getAsJsonArray("mixins"))
                configs.add(m.isJsonObject() ? m.getAsJsonObject().get("config").getAsString() : m.getAsString());
        }
        return configs;
    }

    static JsonObject readJson(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static final class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
        public Service() { service = this; }

        IMixinTransformerFactory transformerFactory() { return getInternal(IMixinTransformerFactory.class); }

        @Override public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> consumer) {
            super.wire(phase, consumer);
            phaseConsumer = consumer;
        }

        @Override public String getName() { return "Fennetia host"; }
        @Override public boolean isValid() { return true; }
        @Override public IClassProvider getClassProvider() { return this; }
        @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
        @Override public ITransformerProvider getTransformerProvider() { return null; }
        @Override public IClassTracker getClassTracker() { return null; }
        @Override public IMixinAuditTrail getAuditTrail() { return null; }
        @Override public Collection<String> getPlatformAgents() { return List.of(); }
        @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        @Override public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
        @Override protected ILogger createLogger(String name) {
            return new LoggerAdapterConsole(name) {
                @Override public void log(Level level, String message, Object... params) {
                    if (level.compareTo(Level.WARN) <= 0) super.log(level, message, params);
                }
                @Override public void log(Level level, String message, Throwable t) {
                    if (level.compareTo(Level.WARN) <= 0) super.log(level, message, t);
                }
            };
        }

        @Override public URL[] getClassPath() { return new URL[0]; }
        @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
        @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
        @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }

        @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
        @Override public ClassNode getClassNode(String name, boolean transformers) throws ClassNotFoundException, IOException { return getClassNode(name, transformers, 0); }
        @Override public ClassNode getClassNode(String name, boolean transformers, int flags) throws ClassNotFoundException, IOException {
            try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) throw new ClassNotFoundException(name);
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(node, flags);
                return node;
            }
        }
    }

    public static final class Properties implements IGlobalPropertyService {
        private record Key(String name) implements IPropertyKey {}
        private final Map<IPropertyKey, Object> values = new HashMap<>();

        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }
        @Override public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
        @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T def) { return (T) values.getOrDefault(key, def); }
        @Override public String getPropertyString(IPropertyKey key, String def) { Object v = values.get(key); return v != null ? v.toString() : def; }
    }
}
