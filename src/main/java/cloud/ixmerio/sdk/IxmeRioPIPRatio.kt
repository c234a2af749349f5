package cloud.ixmerio.sdk

import androidx.annotation.Keep

/**
 * Aspect ratio of the OS picture-in-picture window (width x height for a portrait video; swapped for
 * a landscape one). RATIO_9X16 is the default.
 */
@Keep
enum class IxmeRioPIPRatio {
    RATIO_1X1,
    RATIO_1X2,
    RATIO_2X3,
    RATIO_3X4,
    RATIO_9X16
}
