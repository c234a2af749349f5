package com.dordedor.zigzag.util

import android.content.res.Resources
import com.pelribex.design.extensions.dpToPx
import com.pelribex.design.extensions.pxToDp
import java.text.NumberFormat

/**
 * Converts between dp and pixels with the system display density (no Context needed), and formats
 * numbers, prices and counts with the default locale's grouping (12900 gives "12,900").
 */
object DpUtils {
    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.dpToPx()

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun toPx(dp: Int): Int = dpToPx(dp)

    /**
     * Rounds to the nearest pixel, and a non-zero size is at least one pixel.
     */
    @JvmStatic
    fun dpToPxSize(dp: Int): Int {
        val px = dp * density
        val size = (if (px >= 0) px + 0.5f else px - 0.5f).toInt()
        return when {
            size != 0 -> size
            dp > 0 -> 1
            dp < 0 -> -1
            else -> 0
        }
    }

    @JvmStatic
    fun pxToDp(px: Int): Int = px.pxToDp().toInt()

    @JvmStatic
    fun pixelToDp(px: Int): Int = pxToDp(px)

    @JvmStatic
    fun toDp(px: Float): Int = (px / density).toInt()

    @JvmStatic
    fun formatNumber(number: Number): String = NumberFormat.getNumberInstance().format(number)

    @JvmStatic
    fun formatPrice(price: Number): String = formatNumber(price)

    @JvmStatic
    fun formatCount(count: Int): String = formatNumber(count)

    @JvmStatic
    fun toCountText(count: Int): String = formatNumber(count)
}
