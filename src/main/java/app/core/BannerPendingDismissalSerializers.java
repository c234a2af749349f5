/*
 * Returns BannerPendingDismissalSerializer.INSTANCE as the kotlinx serializer for pending banner
 * dismissal models.
 */
package app.core;

import com.braze.models.BannerPendingDismissal;

import kotlinx.serialization.KSerializer;

public final class BannerPendingDismissalSerializers {

    public final KSerializer<BannerPendingDismissal> serializer() {

        return BannerPendingDismissalSerializer.INSTANCE;

    }

}
