/*
 * Alignment and padding are both optional and default to null when omitted.
 */
package cloud.ixmerio.sdk.common.extension

import androidx.annotation.Keep

@Keep
data class IxmeRioLayout(
    val alignment: IxmeRioAlignment? = null,
    val padding: IxmeRioPadding? = null,
)
