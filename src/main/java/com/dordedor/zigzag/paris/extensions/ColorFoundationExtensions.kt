/*
 * Resolves a ColorFoundation's normal or dark variant to a color int through ColorUtils, returning
 * null when the value does not parse. It also wraps a ColorFoundation as a ColorSourceFoundation.
 */
package com.dordedor.zigzag.paris.extensions

import androidx.annotation.ColorInt
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation
import com.dordedor.zigzag.util.ColorUtils

@ColorInt
fun ColorFoundation.parseColorCompat(isDark: Boolean = false): Int? {
    return ColorUtils.parseColorOrNull(if (isDark) dark else normal)
}

fun ColorFoundation.toColorSourceFoundation(): ColorSourceFoundation {
    return ColorSourceFoundation(this)
}
