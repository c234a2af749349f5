package cloud.ixmerio.sdk.common

import androidx.annotation.Keep

/** Corner of the preview the close button sits in; TOP_RIGHT is the default. */
@Keep
enum class IxmeRioPreviewCloseButtonPositionConfig {
    TOP_LEFT,
    TOP_RIGHT
}
