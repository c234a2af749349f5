/*
 * Holds horizontal and vertical padding as two required integers; @Keep preserves it.
 */
package cloud.ixmerio.sdk.common.extension

import androidx.annotation.Keep

@Keep
data class IxmeRioPadding(
    val horizontal: Int,
    val vertical: Int
)
