/** Stand-in for Minecraft's LimbAnimator (intermediary class_8080): how fast the limbs swing, eased toward the movement. */
package net.minecraft;

public class class_8080 {
    private float speed;

    public void updateLimbs(float targetSpeed, float multiplier) {
        speed += (targetSpeed - speed) * multiplier;
    }
    public boolean method_48571() { return speed > 1.0E-5F; }
}
