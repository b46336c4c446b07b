/** Stand-in for GeckoLib's Animation: one animation of an animation file (length in ticks). */
package software.bernie.geckolib.animation;

public record Animation(String name, double length, LoopType loopType) {
    public enum LoopType { DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP }
}
