/** Stand-in for Fabric API's AttachmentType: an id, its persistence codec, initializer, copy-on-death and sync settings. */
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class AttachmentType<A> {
    final class_2960 id;
    Codec<A> codec;
    Supplier<A> initializer;
    boolean copyOnDeath;
    class_9139<? super class_9129, A> syncCodec;
    AttachmentSyncPredicate syncPredicate;

    AttachmentType(class_2960 id) {
        this.id = id;
    }

    public class_2960 identifier() { return id; }
    public Codec<A> persistenceCodec() { return codec; }
    public boolean isPersistent() { return codec != null; }
    public Supplier<A> initializer() { return initializer; }
    public boolean copyOnDeath() { return copyOnDeath; }
    public boolean isSynced() { return syncCodec != null; }
    public AttachmentSyncPredicate syncPredicate() { return syncPredicate; }
}
