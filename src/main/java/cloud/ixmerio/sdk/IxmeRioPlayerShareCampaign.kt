/*
 * Carries nullable campaign key, title, description and thumbnail strings for sharing.
 */
package cloud.ixmerio.sdk

import androidx.annotation.Keep

@Keep
data class IxmeRioPlayerShareCampaign(
    val campaignKey: String?,
    val title: String?,
    val description: String?,
    val thumbnail: String?
)
