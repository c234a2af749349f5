package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

/**
 * The live video's orientation, worked out from its aspect ratio.
 */
@Keep
enum class IxmeRioPlayerLiveOrientation {
    PORTRAIT,
    LANDSCAPE
}
