/*
 * Holds one campaign's live player settings, all nullable, with preview displays defaulting to a
 * new config object. The orientation is worked out from the aspect ratio text each time it is
 * read.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

@Keep
data class IxmeRioPlayerLiveResponse(
    val campaignId: Int?,
    val campaignStatus: IxmeRioPlayerCampaignStatus?,
    val activityType: String?,
    val liveUrl: String?,
    val previewLiveUrl: String?,
    val videoAspectRatio: String?,
    val startHorizontalViewOnLandscapeVideo: Boolean?,
    val previewDisplays: IxmeRioInAppPipCustomConfig? = IxmeRioInAppPipCustomConfig()
) {

    /**
     * Parses "width:height": "16:9" gives LANDSCAPE, and "9:16" or "1:1" gives PORTRAIT. A null
     * ratio, or anything other than exactly two numeric parts, gives null.
     */
    val orientation: IxmeRioPlayerLiveOrientation?
        get() = videoAspectRatio?.split(":")?.mapNotNull { it.toIntOrNull() }?.takeIf { it.size == 2 }?.let { (width, height) ->
            if (width > height) IxmeRioPlayerLiveOrientation.LANDSCAPE else IxmeRioPlayerLiveOrientation.PORTRAIT
        }

}
