/*
 * Optional badge settings; every field defaults to null, so partial data still builds an instance.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep
import cloud.ixmerio.sdk.common.extension.IxmeRioLayout

/**
 * Keep stops code shrinking from stripping or renaming the class.
 */
@Keep
data class IxmeRioBadgeParams(
    val imageUrl: String? = null,
    val size: IxmeRioBadgeSize? = null,
    val active: Boolean? = null,
    val layout: IxmeRioLayout? = null,
)
