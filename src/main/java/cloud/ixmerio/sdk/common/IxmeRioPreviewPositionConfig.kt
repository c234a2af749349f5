package cloud.ixmerio.sdk.common

import androidx.annotation.Keep

/**
 * The screen corner a floating preview starts in.
 */
@Keep
enum class IxmeRioPreviewPositionConfig {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
