/** Stand-in for GeckoLib's AnimationTest: what a controller's handler sees in one frame. */
package software.bernie.geckolib.animatable.processing;

import org.jetbrains.annotations.Nullable;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public record AnimationTest<A extends GeoAnimatable>(AnimationController<A> controller, GeoRenderState renderState, double animationTick) {
    public <D> @Nullable D getData(DataTicket<D> ticket) {
        return renderState.getGeckolibData(ticket);
    }

    public <D> D getDataOrDefault(DataTicket<D> ticket, D defaultValue) {
        return renderState.getOrDefaultGeckolibData(ticket, defaultValue);
    }

    public boolean hasData(DataTicket<?> ticket) {
        return renderState.hasGeckolibData(ticket);
    }

    public boolean isMoving() {
        return getDataOrDefault(DataTickets.IS_MOVING, false);
    }

    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }
}
