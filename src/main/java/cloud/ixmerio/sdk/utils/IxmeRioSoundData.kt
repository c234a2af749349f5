/*
 * Pairs a sound's alias with the URL it is downloaded from.
 */
package cloud.ixmerio.sdk.utils

import androidx.annotation.Keep

@Keep
data class IxmeRioSoundData(
    val alias: String,
    val url: String
)
