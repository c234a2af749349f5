/*
 * Converts a pending banner dismissal to and from one long for kotlinx.serialization. serialize
 * writes the dismissal time in milliseconds, and deserialize passes the decoded long to a new
 * dismissal. The descriptor declares a primitive LONG kind, so a format stores the value as a bare
 * number.
 */
package app.core;

import com.braze.models.BannerPendingDismissal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

/**
 * Writes a pending banner dismissal as its dismissal time in milliseconds, and reads it back.
 */
public final class BannerPendingDismissalSerializer implements KSerializer<BannerPendingDismissal> {
    /**
     * The private constructor makes this the only instance callers can use.
     */
    public static final BannerPendingDismissalSerializer INSTANCE = new BannerPendingDismissalSerializer();

    private static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("com.braze.models.BannerPendingDismissal", PrimitiveKind.LONG.INSTANCE);

    private BannerPendingDismissalSerializer() {
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull BannerPendingDismissal value) {
        encoder.encodeLong(value.getDismissalTimeMs());
    }

    @NotNull
    @Override
    public BannerPendingDismissal deserialize(@NotNull Decoder decoder) {
        // Expects exactly the one long that serialize writes.
        return new BannerPendingDismissal(decoder.decodeLong());
    }
}
