/** Stand-in for Minecraft's Random (intermediary class_5819), backed by java.util.Random. */
package net.minecraft;

public class class_5819 {
    private final java.util.Random random;

    protected class_5819(long seed) { this.random = new java.util.Random(seed); }

    public static class_5819 method_43047() { return new class_5819(System.nanoTime() ^ Double.doubleToLongBits(Math.random())); }
    public static class_5819 method_43049(long seed) { return new class_5819(seed); }

    public int method_43048(int bound) { return random.nextInt(bound); }
    public float method_43057() { return random.nextFloat(); }
    public double nextDouble() { return random.nextDouble(); }
    public long nextLong() { return random.nextLong(); }
}
