/** Stand-in for Minecraft's AbstractBlock (intermediary class_4970), with its Settings, AbstractBlockState and ContextPredicate. */
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
        Objects.requireNonNull(settings.registryKey, "Block id not set");
    }

    public class_2251 getSettings() { return settings; }

    protected abstract MapCodec<? extends class_2248> method_53969();

    /**
     * The factory is ignored here; the game's codec builds the block from decoded settings through
     * it.
     */
    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>() {};
    }

    public abstract class_1792 method_8389();

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.fullCube(); }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? state.getOutlineShape(world, pos, context) : class_259.method_1073();
    }

    protected class_265 method_64022(class_2680 state, class_1922 world, class_2338 pos, class_1297 entity) { return class_259.fullCube(); }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler, boolean dragging) {}

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
                                     class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

    protected void onProjectileHit(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {}

    public static class class_2251 {
        class_5321<class_2248> registryKey;
        class_2498 sounds = class_2498.STONE;
        class_3611 fluid = class_3611.EMPTY;
        float resistance;
        boolean collidable = true, replaceable, air;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_63500(class_5321<class_2248> key) { registryKey = key; return this; }
        /**
         * The colour is dropped here; the game stores it on the settings.
         */
        public class_2251 method_31710(class_3620 color) { return this; }
        public class_2251 method_9626(class_2498 group) { sounds = group; return this; }
        /**
         * Ignored here; the game stores the piston behaviour.
         */
        public class_2251 method_50012(class_3619 behavior) { return this; }
        public class_2251 method_9618() { return strength(0, 0); }
        /**
         * This and the setters through method_26245 change nothing here; the game records each
         * setting.
         */
        public class_2251 method_22488() { return this; }
        public class_2251 method_50013() { return this; }
        public class_2251 method_26236(class_4973 p) { return this; }
        public class_2251 method_26243(class_4973 p) { return this; }
        public class_2251 method_26245(class_4973 p) { return this; }
        /**
         * Hardness is dropped and resistance kept as given; the game stores both, clamping
         * resistance at zero.
         */
        public class_2251 strength(float hardness, float resistance) { this.resistance = resistance; return this; }
        public class_2251 noCollision() { collidable = false; return this; }
        public class_2251 replaceable() { replaceable = true; return this; }
        public class_2251 air() { air = true; return this; }
        public class_2251 fluid(class_3611 fluid) { this.fluid = fluid; return this; }

        public class_2498 getSounds() { return sounds; }
        public float getResistance() { return resistance; }
    }

    @FunctionalInterface
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }

        private class_2680 self() { return (class_2680) this; }

        public class_2248 method_26204() { return owner; }
        public boolean method_26215() { return owner.settings.air; }
        public boolean method_27852(class_2248 block) { return owner == block; }
        public boolean method_26164(class_6862<class_2248> tag) {
            return class_7923.field_41175.getEntry(owner).map(e -> e.isIn(tag)).orElse(false);
        }
        public boolean method_45474() { return owner.settings.replaceable; }
        public class_3611 getFluid() { return owner.settings.fluid; }
        /**
         * Decided here by a non-empty collision shape at the origin among air; the game uses the
         * state's solidity, excepting cobwebs and bamboo saplings.
         */
        public boolean blocksMovement() { return !method_26220(p -> class_2246.field_10124.method_9564(), class_2338.ORIGIN).method_1110(); }

        public boolean method_26184(class_4538 world, class_2338 pos) { return owner.method_9558(self(), world, pos); }
        public class_2680 method_26186(class_2470 rotation) { return owner.method_9598(self(), rotation); }
        public class_2680 mirror(class_2415 mirror) { return owner.method_9569(self(), mirror); }

        public class_265 getOutlineShape(class_1922 world, class_2338 pos) { return getOutlineShape(world, pos, class_3726.absent()); }
        public class_265 getOutlineShape(class_1922 world, class_2338 pos, class_3726 context) { return owner.method_9530(self(), world, pos, context); }
        public class_265 method_26220(class_1922 world, class_2338 pos) { return owner.method_9549(self(), world, pos, class_3726.absent()); }
        public class_265 getInsideCollisionShape(class_1922 world, class_2338 pos, class_1297 entity) { return owner.method_64022(self(), world, pos, entity); }

        public void onEntityCollision(class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler, boolean dragging) {
            owner.method_9548(self(), world, pos, entity, handler, dragging);
        }

        public class_2680 getStateForNeighborUpdate(class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
                                                    class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
            return owner.method_9559(self(), world, tickView, pos, direction, neighborPos, neighborState, random);
        }

        public void method_26175(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
            owner.onProjectileHit(world, state, hit, projectile);
        }
    }
}
