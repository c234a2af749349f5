/*
 * Bundles chat input settings, replay flag, video aspect ratio and raw campaign info and config
 * maps.
 */
package cloud.ixmerio.sdk

import androidx.annotation.Keep

@Keep
data class IxmeRioPlayerCampaignInternal(
    val chatInputPlaceholderText: String?,
    val chatInputSendText: String?,
    val chatInputMaxLength: Int?,
    val campaignInfo: Map<String,Any?>?,
    val isReplay: Boolean,
    val videoAspectRatio: String?,
    val configJson: Map<String,Any?>?
)
