/*
 * Left, centre or right placement along the horizontal axis.
 */
package cloud.ixmerio.sdk.common.extension

import androidx.annotation.Keep

@Keep
enum class IxmeRioHorizontalAlign {
    LEFT,
    CENTER,
    RIGHT
}
