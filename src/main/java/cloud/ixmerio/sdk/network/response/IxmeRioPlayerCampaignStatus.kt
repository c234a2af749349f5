package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

/**
 * A campaign's broadcast state; the player reports it by these exact names.
 */
@Keep
enum class IxmeRioPlayerCampaignStatus {
    READY,
    ONAIR
}
