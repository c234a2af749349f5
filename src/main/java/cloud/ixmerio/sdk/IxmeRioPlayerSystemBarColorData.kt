/*
 * Mutable holder for status and navigation bar ARGB colors, both defaulting to DEFAULT_COLOR, plus
 * a task bar flag.
 */
package cloud.ixmerio.sdk

import androidx.annotation.ColorInt
import androidx.annotation.Keep

@Keep
data class IxmeRioPlayerSystemBarColorData(
    @ColorInt
    @JvmField
    var statusBarColor : Int  = DEFAULT_COLOR,
    @ColorInt
    @JvmField
    var navigationBarColor : Int  = DEFAULT_COLOR,
    @JvmField
    var isTaskBarOpened : Boolean = false
) {
    fun setStatusBarColor(@ColorInt colorInt: Int) {
        statusBarColor = colorInt
    }

    fun setNavigationBarColor(@ColorInt colorInt: Int) {
        navigationBarColor = colorInt
    }

    fun setTaskBarOpened(isTaskBarOpened: Boolean) {
        this.isTaskBarOpened = isTaskBarOpened
    }

    companion object {
        /**
         * -0x1000000 equals 0xFF000000 as a signed Int, which is opaque black in ARGB.
         */
        const val DEFAULT_COLOR = -0x1000000
    }
}
