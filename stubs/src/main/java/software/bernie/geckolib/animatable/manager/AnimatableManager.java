/** Stand-in for GeckoLib's AnimatableManager: the controllers of one animatable instance. */
package software.bernie.geckolib.animatable.manager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animatable.processing.AnimationTest;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public AnimatableManager(GeoAnimatable animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar(new ArrayList<>());
        animatable.registerControllers(registrar);
        for (AnimationController<?> controller : registrar.controllers())
            controllers.put(controller.getName(), (AnimationController<T>) controller);
    }

    /**
     * Every matching controller is tried in this stub, even after one has taken the animation;
     * GeckoLib stops at the first controller that accepts it.
     */
    public void tryTriggerAnimation(@Nullable String controllerName, String animName) {
        for (AnimationController<T> controller : controllers.values())
            if (controllerName == null || controllerName.equals(controller.getName())) controller.tryTriggerAnimation(animName);
    }

    public Map<String, String> processFrame(GeoRenderState renderState, @Nullable Map<String, Animation> animations) {
        double tick = renderState.getOrDefaultGeckolibData(DataTickets.TICK, 0.0);
        Map<String, String> playing = new LinkedHashMap<>();
        for (AnimationController<T> controller : controllers.values()) {
            controller.process(new AnimationTest<>(controller, renderState, tick), animations);
            playing.put(controller.getName(), controller.getCurrentAnimationName());
        }
        return playing;
    }

    public record ControllerRegistrar(List<AnimationController<? extends GeoAnimatable>> controllers) {
        public ControllerRegistrar add(AnimationController<?> controller) {
            controllers.add(controller);
            return this;
        }
    }
}
