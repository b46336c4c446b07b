/** Stand-in for GeckoLib's DataTickets: the render data keys that renderers fill and handlers read. */
package software.bernie.geckolib.constant;

import net.minecraft.class_811;
import software.bernie.geckolib.constant.dataticket.DataTicket;

/**
 * Holds only five tickets; GeckoLib's DataTickets defines many more.
 */
public final class DataTickets {
    public static final DataTicket<Double> TICK = DataTicket.create("tick", Double.class);
    public static final DataTicket<class_811> ITEM_RENDER_PERSPECTIVE = DataTicket.create("item_render_perspective", class_811.class);
    public static final DataTicket<Boolean> IS_MOVING = DataTicket.create("is_moving", Boolean.class);
    public static final DataTicket<Boolean> SPRINTING = DataTicket.create("sprinting", Boolean.class);
    public static final DataTicket<Boolean> SWINGING_ARM = DataTicket.create("swinging_arm", Boolean.class);

    private DataTickets() {}
}
