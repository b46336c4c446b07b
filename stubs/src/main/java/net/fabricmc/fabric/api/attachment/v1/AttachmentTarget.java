/** Stand-in for Fabric API's AttachmentTarget (implemented by Entity): typed values attached to an object. */
package net.fabricmc.fabric.api.attachment.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import net.minecraft.class_3222;
import net.minecraft.class_9129;

public interface AttachmentTarget {
    /**
     * Values live only in this in-memory map keyed by the target object, whereas Fabric API stores
     * attachments on the target itself and saves persistent ones with their codec.
     */
    Map<AttachmentTarget, Map<AttachmentType<?>, Object>> STORE = Collections.synchronizedMap(new WeakHashMap<>());

    default Map<AttachmentType<?>, Object> getAttachments() {
        return STORE.computeIfAbsent(this, t -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    default <A> A getAttached(AttachmentType<A> type) {
        return (A) getAttachments().get(type);
    }

    default <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) {
        A value = getAttached(type);
        return value != null ? value : defaultValue;
    }

    default <A> A getAttachedOrCreate(AttachmentType<A> type) {
        A value = getAttached(type);
        if (value == null) {
            if (type.initializer() == null) throw new IllegalArgumentException("No initializer for attachment " + type.identifier());
            value = type.initializer().get();
            setAttached(type, value);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    default <A> A setAttached(AttachmentType<A> type, A value) {
        return (A) (value == null ? getAttachments().remove(type) : getAttachments().put(type, value));
    }

    default void copyAttachmentsFrom(AttachmentTarget from, Predicate<AttachmentType<?>> which) {
        getAttachments().keySet().removeIf(which);
        from.getAttachments().forEach((type, value) -> {
            if (which.test(type)) getAttachments().put(type, value);
        });
    }

    default void syncAttachmentsFrom(AttachmentTarget from, class_3222 player) {
        getAttachments().keySet().removeIf(AttachmentType::isSynced);
        from.getAttachments().forEach((type, value) -> {
            if (type.isSynced() && type.syncPredicate().test(from, player)) getAttachments().put(type, transmit(type, value));
        });
    }

    @SuppressWarnings("unchecked")
    private static <A> A transmit(AttachmentType<A> type, Object value) {
        class_9129 buf = new class_9129();
        type.syncCodec.encode(buf, (A) value);
        return type.syncCodec.decode(buf);
    }
}
