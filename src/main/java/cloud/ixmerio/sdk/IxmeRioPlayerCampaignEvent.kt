/*
 * Describes a campaign event; the overlay config defaults to a new instance.
 */
package cloud.ixmerio.sdk

import androidx.annotation.Keep

import cloud.ixmerio.sdk.network.response.IxmeRioInAppPipCustomConfig

@Keep
data class IxmeRioPlayerCampaignEvent(
    var campaignId: Int? = null,
    var inAppPipOverlayConfig: IxmeRioInAppPipCustomConfig? = IxmeRioInAppPipCustomConfig() ) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore these.
     */
    var activityType: String? = null
    var liveStreamEdgeType: String? = null
}
