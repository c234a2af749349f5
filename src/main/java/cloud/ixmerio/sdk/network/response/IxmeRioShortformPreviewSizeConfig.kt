package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

/**
 * Margins of the shortform preview in dp; a missing side falls back in IxmeRioShortformSDKConfig.
 */
@Keep
data class IxmeRioShortformPreviewSizeConfig(
    val top: Int?,
    val bottom: Int?,
    val left: Int?,
    val right: Int?,
)
