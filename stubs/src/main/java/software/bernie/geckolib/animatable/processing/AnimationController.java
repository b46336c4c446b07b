/** Stand-in for GeckoLib's AnimationController: picks the animation of one channel each frame. */
package software.bernie.geckolib.animatable.processing;

import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerableAnimations = new LinkedHashMap<>();
    private RawAnimation currentAnimation, triggeredAnimation;
    private boolean needsReset, finished, playing;
    private int stage;
    private double tick, stageStart;

    /**
     * transitionTickTime is ignored in this stub, so a new animation starts at once; GeckoLib
     * blends from the old animation to the new one over that many ticks.
     */
    public AnimationController(String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    public AnimationController<T> triggerableAnim(String animName, RawAnimation animation) {
        triggerableAnimations.put(animName, animation);
        return this;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation == null) return false;
        triggeredAnimation = animation;
        needsReset = true;
        return true;
    }

    public @Nullable String getCurrentAnimationName() {
        return playing ? currentAnimation.getAnimationStages().get(stage).animationName() : null;
    }

    public void setAnimation(@Nullable RawAnimation animation) {
        if (animation == null || animation.getAnimationStages().isEmpty()) {
            currentAnimation = null;
            return;
        }
        if (needsReset || !animation.equals(currentAnimation)) {
            currentAnimation = animation;
            stage = 0;
            stageStart = tick;
            finished = false;
            needsReset = false;
        }
    }

    public void forceAnimationReset() {
        needsReset = true;
    }

    public PlayState process(AnimationTest<T> test, @Nullable Map<String, Animation> animations) {
        tick = test.animationTick();
        if (triggeredAnimation != null) {
            setAnimation(triggeredAnimation);
            advance(animations);
            if (!finished) {
                playing = true;
                return PlayState.CONTINUE;
            }
            triggeredAnimation = null;
            needsReset = true;
        }
        PlayState state = handler.handle(test);
        if (state == PlayState.STOP || currentAnimation == null) {
            playing = false;
            return PlayState.STOP;
        }
        advance(animations);
        playing = !finished;
        return state;
    }

    private void advance(@Nullable Map<String, Animation> animations) {
        while (!finished) {
            RawAnimation.Stage current = currentAnimation.getAnimationStages().get(stage);
            Animation animation = animations == null ? null : animations.get(current.animationName());
            if (animations != null && animation == null)
                throw new IllegalStateException("Animation '" + current.animationName() + "' not found in the animation file (controller " + name + ")");
            Animation.LoopType loop = current.loopType() == Animation.LoopType.DEFAULT && animation != null ? animation.loopType() : current.loopType();
            if (animation == null || loop == Animation.LoopType.LOOP || loop == Animation.LoopType.HOLD_ON_LAST_FRAME
                    || tick - stageStart < animation.length()) return;
            stageStart += animation.length();
            if (stage + 1 < currentAnimation.getAnimationStages().size()) stage++;
            else finished = true;
        }
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationTest<A> test);
    }
}
