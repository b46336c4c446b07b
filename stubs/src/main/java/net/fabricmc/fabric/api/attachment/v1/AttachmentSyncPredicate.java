/** Stand-in for Fabric API's AttachmentSyncPredicate: which players a synced attachment reaches. */
package net.fabricmc.fabric.api.attachment.v1;

import net.minecraft.class_3222;

@FunctionalInterface
public interface AttachmentSyncPredicate {
    boolean test(AttachmentTarget target, class_3222 player);

    static AttachmentSyncPredicate targetOnly() { return (target, player) -> target == player; }
}
