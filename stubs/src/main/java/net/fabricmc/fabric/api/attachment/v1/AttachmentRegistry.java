/** Stand-in for Fabric API's AttachmentRegistry: builds attachment types, keyed by id. */
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class AttachmentRegistry {
    private static final Map<class_2960, AttachmentType<?>> TYPES = new HashMap<>();

    public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> initializer) {
        Builder<A> builder = new Builder<>(new AttachmentType<>(id));
        initializer.accept(builder);
        if (TYPES.putIfAbsent(id, builder.type) != null) throw new IllegalArgumentException("Attachment type already registered: " + id);
        return builder.type;
    }

    public static AttachmentType<?> get(class_2960 id) {
        return TYPES.get(id);
    }

    public static final class Builder<A> {
        private final AttachmentType<A> type;

        Builder(AttachmentType<A> type) {
            this.type = type;
        }

        public Builder<A> persistent(Codec<A> codec) { type.codec = codec; return this; }
        public Builder<A> initializer(Supplier<A> initializer) { type.initializer = initializer; return this; }
        public Builder<A> copyOnDeath() { type.copyOnDeath = true; return this; }

        public Builder<A> syncWith(class_9139<? super class_9129, A> packetCodec, AttachmentSyncPredicate predicate) {
            type.syncCodec = packetCodec;
            type.syncPredicate = predicate;
            return this;
        }
    }
}
