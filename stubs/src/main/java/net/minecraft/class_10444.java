/** Stand-in for Minecraft's ItemRenderState (intermediary class_10444): the sprites the item's model resolved to. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_10444 {
    private final List<class_1058> particleSprites = new ArrayList<>();

    public void clear() { particleSprites.clear(); }

    public void addParticleSprite(class_1058 sprite) { particleSprites.add(sprite); }

    public class_1058 method_65603(class_5819 random) {
        return particleSprites.isEmpty() ? null : particleSprites.get(random.method_43048(particleSprites.size()));
    }
}
