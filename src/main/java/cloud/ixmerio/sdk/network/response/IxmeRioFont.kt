/*
 * Optional font size and color string; both default to null.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

@Keep
data class IxmeRioFont(
    val size: Int? = null,
    val color: String? = null,
)
