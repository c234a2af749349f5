package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

/**
 * The shorts settings of an access key; the shortform API requests are built on its endpoint.
 * A loaded config always has both the endpoint and sdk.detailUrl (shortsConfig rejects others).
 */
@Keep
data class IxmeRioShortformConfig(
    val shortformApiEndpoint: String?,
    val sdk: IxmeRioShortformSDKConfig?,
)
