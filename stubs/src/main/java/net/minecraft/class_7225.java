/** Stand-in for Minecraft's RegistryWrapper (intermediary class_7225). */
package net.minecraft;

public interface class_7225<T> extends class_7871<T> {
    interface class_7226<T> extends class_7225<T> {
        class_5321<? extends class_2378<? extends T>> getKey();
    }

    interface class_7874 {
        <T> java.util.Optional<? extends class_7226<T>> getOptionalWrapper(class_5321<? extends class_2378<? extends T>> key);

        default <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
            return this.<T>getOptionalWrapper(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
        }
    }
}
