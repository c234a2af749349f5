/*
 * Holds two string keys for an attributed campaign and channel, a shared INSTANCE and a VERSION of
 * 0; the private constructor permits no other instances.
 */
package app.analytics4;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AttributionKeys {
    @NotNull
    public static final String CAMPAIGN_KEY = "attributedCampaign";
    @NotNull
    public static final String CHANNEL_KEY = "attributedChannel";
    @NotNull
    public static final AttributionKeys INSTANCE = new AttributionKeys();
    public static final int VERSION = 0;

    private AttributionKeys() {
    }
}
