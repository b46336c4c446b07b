/** Stand-in for Minecraft's Entity (intermediary class_1297): position, velocity, box, rotation, age, block
 *  collisions, fire, saving through ReadView/WriteView. Fabric's attachments are injected as in the game. */
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public abstract class class_1297 implements class_5568, AttachmentTarget {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final Codec<List<Double>> DOUBLES = Codec.DOUBLE.listOf();

    private final class_1299<?> type;
    private final class_1937 world;
    private final int id = NEXT_ID.incrementAndGet();
    private UUID uuid;
    protected final class_5819 random = class_5819.method_43047();
    protected final class_2945 field_6011;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private class_238 box;
    private class_1297.class_5529 removalReason;
    private class_8109 damageSources;
    protected boolean onGround;
    private boolean noGravity, sneaking, sprinting;
    private int fireTicks;
    private float distanceTraveled, nextStepDistance = 1;

    public int field_6012;
    public int field_6008;
    public boolean field_5960;
    public boolean field_5976;
    public boolean field_5992;
    public double field_6038, field_5989;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // This is a plain random 128-bit value; the game's random UUID has its version bits set.
        this.uuid = new UUID(random.nextLong(), random.nextLong());
        this.box = makeBox();
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5749(class_11368 view);

    protected abstract void method_5652(class_11372 view);

    public class_1299<?> getType() { return type; }
    public class_1937 method_73183() { return world; }
    @Override public int method_5628() { return id; }
    @Override public UUID method_5667() { return uuid; }
    public void setUuid(UUID uuid) { this.uuid = uuid; }
    public class_5819 method_59922() { return random; }

    /**
     * Each entity builds and keeps its own damage source set here, whereas the game's entity
     * returns the world's shared one.
     */
    public class_8109 method_48923() {
        if (damageSources == null) damageSources = new class_8109(world.method_30349());
        return damageSources;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_73189() { return new class_243(x, y, z); }
    public class_2338 getBlockPos() { return class_2338.method_49637(x, y, z); }
    public float getWidth() { return type.getWidth(); }
    public float method_17682() { return type.getHeight(); }
    public float getStandingEyeHeight() { return type.getEyeHeight(); }
    public double method_23320() { return y + getStandingEyeHeight(); }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }
    public double method_23323(double heightScale) { return y + method_17682() * heightScale; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.box = makeBox();
    }

    private class_238 makeBox() {
        double w = getWidth() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    @Override public class_238 method_5829() { return box; }

    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public float method_36455() { return pitch; }
    public void method_36457(float pitch) { this.pitch = class_3532.method_15363(pitch % 360.0F, -90.0F, 90.0F); }
    public void method_5636(float bodyYaw) {}

    public class_243 method_5720() { return class_243.fromPolar(pitch, yaw); }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void setVelocity(double x, double y, double z) { method_18799(new class_243(x, y, z)); }
    public void addVelocity(double x, double y, double z) { method_18799(velocity.method_1031(x, y, z)); }

    public void method_5724(float speed, class_243 input) {
        double len = input.method_1027();
        if (len < 1.0E-7) return;
        class_243 v = (len > 1.0 ? input.method_1029() : input).method_1021(speed);
        double sin = Math.sin(Math.toRadians(yaw)), cos = Math.cos(Math.toRadians(yaw));
        method_18799(velocity.method_1031(v.field_1352 * cos - v.field_1350 * sin, v.field_1351, v.field_1350 * cos + v.field_1352 * sin));
    }

    public double method_5858(class_1297 other) { return method_73189().method_1025(other.method_73189()); }
    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }

    public boolean method_24828() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }

    protected double method_7490() { return 0.0; }
    public double getFinalGravity() { return noGravity ? 0.0 : method_7490(); }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

    public boolean method_5715() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    /**
     * Swimming is ignored here, while the game's entity stores it as a tracked flag.
     */
    public void method_5796(boolean swimming) {}
    public boolean method_7325() { return false; }
    public boolean method_5863() { return false; }
    public boolean method_5810() { return false; }
    public boolean method_5696() { return false; }
    public class_3619 method_5657() { return class_3619.NORMAL; }
    public boolean method_6034() { return !world.method_8608(); }
    public boolean canBeHitByProjectile() { return method_5805() && method_5863(); }

    protected boolean method_61416(class_1297 other) { return false; }
    public boolean isTeammate(class_1297 other) { return other != null && method_61416(other); }

    public boolean method_5640(double distance) {
        double d = (box.getLengthX() + box.getLengthY() + box.getLengthZ()) / 3.0 * 64.0;
        return distance < d * d;
    }

    /**
     * Depth is measured afresh on each call, and every matching fluid block counts as the same
     * fixed height; the game reads a height stored during its tick and uses each fluid state's own
     * height.
     */
    public double method_5861(class_6862<class_3611> tag) {
        class_238 b = box.method_1011(0.001);
        double depth = 0.0;
        for (class_2338 pos : class_2338.method_10097(class_2338.method_49637(b.field_1323, b.field_1322, b.field_1321),
                class_2338.method_49637(b.field_1320, b.field_1325, b.field_1324))) {
            if (!world.method_8320(pos).getFluid().isIn(tag)) continue;
            double top = pos.method_10264() + 8.0 / 9.0;
            if (top >= b.field_1322) depth = Math.max(depth, top - b.field_1322);
        }
        return depth;
    }

    public boolean method_5799() { return method_5861(class_3486.field_15517) > 0.0; }

    public void method_5790() {}

    public int getFireTicks() { return fireTicks; }
    public void setFireTicks(int ticks) { fireTicks = ticks; }
    public void setOnFireFor(float seconds) { fireTicks = Math.max(fireTicks, class_3532.method_15386(seconds * 20.0F)); }
    /**
     * Fire immunity is not checked here, unlike the game's entity, which never reports itself
     * burning when immune.
     */
    public boolean isOnFire() { return fireTicks > 0; }

    public void method_5773() {
        field_6038 = x;
        field_5989 = z;
        field_6012++;
        baseTick();
    }

    /**
     * Only fire is handled: water puts it out at once, and otherwise every twentieth remaining
     * tick deals 1 fire damage on a server world; the game's tick also covers fluids, lava,
     * portals and fire-immune entities.
     */
    public void baseTick() {
        method_5790();
        if (fireTicks > 0) {
            if (method_5799()) fireTicks = 0;
            else {
                if (fireTicks % 20 == 0 && world instanceof class_3218 server) method_64397(server, method_48923().onFire(), 1.0F);
                fireTicks--;
            }
        }
    }

    /**
     * Only block shapes clip the movement here; there is no step-up, world border or entity
     * collision, all of which the game's move applies.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        if (field_5960) {
            method_5814(x + movement.field_1352, y + movement.field_1351, z + movement.field_1350);
            field_5976 = field_5992 = onGround = false;
            return;
        }
        class_243 moved = adjustMovementForCollisions(movement);
        method_5814(x + moved.field_1352, y + moved.field_1351, z + moved.field_1350);
        boolean hitX = Math.abs(movement.field_1352 - moved.field_1352) > 1.0E-7, hitZ = Math.abs(movement.field_1350 - moved.field_1350) > 1.0E-7;
        field_5976 = hitX || hitZ;
        field_5992 = movement.field_1351 != moved.field_1351;
        onGround = field_5992 && movement.field_1351 < 0.0;
        if (field_5976) method_18799(new class_243(hitX ? 0 : velocity.field_1352, velocity.field_1351, hitZ ? 0 : velocity.field_1350));
        if (field_5992) method_18799(new class_243(velocity.field_1352, 0, velocity.field_1350));
        if (onGround && !method_7325()) {
            distanceTraveled += (float) Math.sqrt(moved.method_37268()) * 0.6F;
            if (distanceTraveled > nextStepDistance) {
                nextStepDistance = distanceTraveled + 1;
                class_2338 below = class_2338.method_49637(x, y - 0.2, z);
                class_2680 state = world.method_8320(below);
                if (!state.method_26215()) method_5712(below, state);
            }
        }
        checkBlockCollision();
    }

    private class_243 adjustMovementForCollisions(class_243 m) {
        class_238 grown = box.method_18804(m).method_1014(1.0E-7);
        List<class_238> solids = new ArrayList<>();
        for (class_2338 pos : class_2338.method_10097(class_2338.method_49637(grown.field_1323, grown.field_1322 - 1, grown.field_1321),
                class_2338.method_49637(grown.field_1320, grown.field_1325, grown.field_1324))) {
            class_2680 state = world.method_8320(pos);
            if (state.method_26215()) continue;
            for (class_238 b : state.method_26220(world, pos).getBoundingBoxes()) solids.add(b.method_996(pos));
        }
        class_238 b = box;
        double dy = clip(m.field_1351, b, solids, 1);
        b = b.offset(0, dy, 0);
        double dx, dz;
        if (Math.abs(m.field_1352) >= Math.abs(m.field_1350)) {
            dx = clip(m.field_1352, b, solids, 0);
            b = b.offset(dx, 0, 0);
            dz = clip(m.field_1350, b, solids, 2);
        } else {
            dz = clip(m.field_1350, b, solids, 2);
            b = b.offset(0, 0, dz);
            dx = clip(m.field_1352, b, solids, 0);
        }
        return new class_243(dx, dy, dz);
    }

    private static double clip(double d, class_238 me, List<class_238> solids, int axis) {
        if (d == 0) return 0;
        double[] lo = {me.field_1323, me.field_1322, me.field_1321}, hi = {me.field_1320, me.field_1325, me.field_1324};
        for (class_238 o : solids) {
            double[] olo = {o.field_1323, o.field_1322, o.field_1321}, ohi = {o.field_1320, o.field_1325, o.field_1324};
            boolean overlaps = true;
            for (int i = 0; i < 3; i++) if (i != axis && (ohi[i] <= lo[i] + 1.0E-7 || olo[i] >= hi[i] - 1.0E-7)) overlaps = false;
            if (!overlaps) continue;
            if (d > 0 && olo[axis] >= hi[axis] - 1.0E-7) d = Math.min(d, olo[axis] - hi[axis]);
            else if (d < 0 && ohi[axis] <= lo[axis] + 1.0E-7) d = Math.max(d, ohi[axis] - lo[axis]);
        }
        return d;
    }

    public void checkBlockCollision() {
        class_238 b = box.method_1011(1.0E-5);
        for (class_2338 pos : class_2338.method_10097(class_2338.method_49637(b.field_1323, b.field_1322, b.field_1321),
                class_2338.method_49637(b.field_1320, b.field_1325, b.field_1324))) {
            class_2680 state = world.method_8320(pos);
            if (state.method_26215() || method_31481()) continue;
            if (state.getInsideCollisionShape(world, pos, this).intersects(pos, b))
                state.onEntityCollision(world, pos, this, class_10774.DUMMY, false);
        }
    }

    /**
     * The sound id is built from the group's text form here, while the game plays the group's own
     * step sound.
     */
    protected void method_5712(class_2338 pos, class_2680 state) {
        class_2498 group = state.method_26204().getSettings().getSounds();
        if (group != null) method_5783(class_3414.method_47908(class_2960.method_60655("minecraft", "block." + group + ".step")),
                group.getVolume() * 0.15F, group.getPitch());
    }

    public class_3419 getSoundCategory() { return class_3419.field_15254; }

    /**
     * Silent entities are not muted here, unlike the game's entity.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (sound != null) world.method_43128(null, x, y, z, sound, getSoundCategory(), volume, pitch);
    }

    public void pushAwayFrom(class_1297 other) {
        double dx = other.x - x, dz = other.z - z, d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d < 0.01) return;
        d = Math.sqrt(d);
        dx /= d;
        dz /= d;
        double e = Math.min(1.0, 1.0 / d) * 0.05;
        if (method_5810()) addVelocity(-dx * e, 0, -dz * e);
        if (other.method_5810()) other.addVelocity(dx * e, 0, dz * e);
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }

    public class_1269 interact(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public void method_5711(byte status) {}

    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(world, x, y, z, stack);
        item.setToDefaultPickupDelay();
        world.method_8649(item);
        return item;
    }

    public boolean method_5805() { return !method_31481(); }
    public boolean method_31481() { return removalReason != null; }
    public void method_5650(class_5529 reason) { if (removalReason == null) removalReason = reason; }
    public void method_31472() { method_5650(class_5529.DISCARDED); }

    public void writeData(class_11372 view) {
        class_2960 typeId = class_7923.field_41177.method_10221(type);
        if (typeId != null) view.method_71469("id", typeId.toString());
        view.method_71468("Pos", DOUBLES, List.of(x, y, z));
        view.method_71468("Motion", DOUBLES, List.of(velocity.field_1352, velocity.field_1351, velocity.field_1350));
        view.method_71468("Rotation", DOUBLES, List.of((double) yaw, (double) pitch));
        // The UUID is saved as text here, while the game saves it as four ints, and far fewer keys
        // are written than in the game's save.
        view.method_71469("UUID", uuid.toString());
        view.method_71472("OnGround", onGround);
        view.method_71465("Fire", fireTicks);
        if (noGravity) view.method_71472("NoGravity", true);
        Map<String, Object> attached = new LinkedHashMap<>();
        for (Map.Entry<AttachmentType<?>, Object> e : getAttachments().entrySet()) {
            if (e.getKey().isPersistent()) attached.put(e.getKey().identifier().toString(), encode(e.getKey(), e.getValue()));
        }
        if (!attached.isEmpty()) view.getData().put("fabric:attachments", attached);
        method_5652(view);
    }

    @SuppressWarnings("unchecked")
    private static <A> Object encode(AttachmentType<A> type, Object value) { return type.persistenceCodec().encode((A) value); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void readData(class_11368 view) {
        List<Double> pos = view.method_71426("Pos", DOUBLES).orElse(List.of(x, y, z));
        method_5814(pos.get(0), pos.get(1), pos.get(2));
        List<Double> motion = view.method_71426("Motion", DOUBLES).orElse(List.of(0.0, 0.0, 0.0));
        setVelocity(motion.get(0), motion.get(1), motion.get(2));
        List<Double> rot = view.method_71426("Rotation", DOUBLES).orElse(List.of(0.0, 0.0));
        method_36456(rot.get(0).floatValue());
        method_36457(rot.get(1).floatValue());
        String id = view.method_71428("UUID", "");
        if (!id.isEmpty()) uuid = UUID.fromString(id);
        onGround = view.method_71433("OnGround", false);
        fireTicks = view.method_71424("Fire", 0);
        noGravity = view.method_71433("NoGravity", false);
        if (view.getData().get("fabric:attachments") instanceof Map<?, ?> attached) {
            attached.forEach((key, value) -> {
                AttachmentType type = AttachmentRegistry.get(class_2960.parse((String) key));
                if (type != null && type.isPersistent()) setAttached(type, type.persistenceCodec().decode(value));
            });
        }
        method_5749(view);
    }

    @Override public String toString() {
        return getClass().getSimpleName() + "[" + class_7923.field_41177.method_10221(type) + " #" + id + " at " + method_73189() + "]";
    }

    public enum class_5529 {
        field_26998, DISCARDED
    }
}
