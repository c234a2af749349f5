/*
 * Holds optional box styling values, each defaulting to null when not supplied.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

@Keep
data class IxmeRioTextBoxLayout(
    val backgroundColor: String? = null,
    val borderRadius: Int? = null,
    val paddingX: Int? = null,
    val paddingY: Int? = null
)
