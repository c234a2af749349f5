package provider

import androidx.annotation.DimenRes

/**
 * Dimensions by resource id, in pixels.
 */
interface ResourceExtensionsKt {
    fun getDimensionPixelSize(@DimenRes resId: Int): Int
}
