package cloud.ixmerio.sdk

import androidx.annotation.Keep

@Keep
object IxmeRioAnalytics {
    /** Where a player was opened from; sent lowercased as the "_from" query parameter. */
    @Keep
    enum class From {
        SDK_DIRECT,
        SDK_PREVIEW
    }
}
