/*
 * Pairs a nullable command name with a key-value payload, kept through code shrinking.
 */
package cloud.ixmerio.sdk

import androidx.annotation.Keep

@Keep
data class IxmeRioPlayerSendCommandMessage(
    val command: String?,
    val payload: Map<String, Any>,
)
