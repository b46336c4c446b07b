/** Stand-in for Minecraft's UniformLootNumberProvider (intermediary class_5662): min..max inclusive. */
package net.minecraft;

public record class_5662(class_5658 min, class_5658 max) implements class_5658 {
    public static class_5662 method_32462(float min, float max) { return new class_5662(class_44.method_32448(min), class_44.method_32448(max)); }

    @Override public int nextInt(class_5819 random) {
        int lo = min.nextInt(random), hi = max.nextInt(random);
        return lo >= hi ? lo : lo + random.method_43048(hi - lo + 1);
    }

    @Override public float nextFloat(class_5819 random) {
        float lo = min.nextFloat(random), hi = max.nextFloat(random);
        return lo >= hi ? lo : lo + random.method_43057() * (hi - lo);
    }
}
