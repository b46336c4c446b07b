/** Stand-in for GeckoLib's RawAnimation: a sequence of named animation stages. */
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    private final List<Stage> stages = new ArrayList<>();

    private RawAnimation() {}

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animationName) {
        return then(animationName, Animation.LoopType.DEFAULT);
    }

    public RawAnimation thenLoop(String animationName) {
        return then(animationName, Animation.LoopType.LOOP);
    }

    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        stages.add(new Stage(animationName, loopType));
        return this;
    }

    public List<Stage> getAnimationStages() {
        return stages;
    }

    @Override public boolean equals(Object o) {
        return o instanceof RawAnimation other && other.stages.equals(stages);
    }

    @Override public int hashCode() {
        return stages.hashCode();
    }

    @Override public String toString() {
        return "RawAnimation" + stages;
    }

    public record Stage(String animationName, Animation.LoopType loopType) {}
}
