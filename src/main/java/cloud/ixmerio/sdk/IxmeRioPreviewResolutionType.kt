package cloud.ixmerio.sdk

import androidx.annotation.Keep

/** Which stream a preview plays: the light preview stream (default) or the live stream itself. */
@Keep
enum class IxmeRioPreviewResolutionType {
    PREVIEW,
    LIVE
}
