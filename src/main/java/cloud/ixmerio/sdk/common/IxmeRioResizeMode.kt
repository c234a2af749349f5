package cloud.ixmerio.sdk.common

import androidx.annotation.Keep

/**
 * How the video fills its view: CENTER_CROP fills and crops, FIT shows the whole frame.
 */
@Keep
enum class IxmeRioResizeMode {
    CENTER_CROP,
    FIT
}
