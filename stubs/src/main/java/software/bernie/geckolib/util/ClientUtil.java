/** Stand-in for GeckoLib's ClientUtil: client-side shortcuts. */
package software.bernie.geckolib.util;

import net.minecraft.class_1657;
import net.minecraft.class_310;
import org.jetbrains.annotations.Nullable;

public final class ClientUtil {
    private ClientUtil() {}

    public static @Nullable class_1657 getClientPlayer() {
        class_310 client = class_310.method_1551();
        return client == null ? null : client.field_1724;
    }
}
