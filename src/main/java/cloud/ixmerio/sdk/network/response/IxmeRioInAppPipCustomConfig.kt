/*
 * Bundles optional badge and text box parameters; each defaults to null.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

@Keep
data class IxmeRioInAppPipCustomConfig(
    val badge: IxmeRioBadgeParams? = null,
    val textBox: IxmeRioTextBoxParams? = null,
)
