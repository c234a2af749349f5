/*
 * Keeps a sound's alias together with its URL.
 */
package cloud.ixmerio.sdk.utils

import androidx.annotation.Keep

@Keep
data class IxmeRioSound(
    val alias: String,
    val url: String,
)
