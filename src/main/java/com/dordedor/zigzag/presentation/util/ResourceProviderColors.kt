package com.dordedor.zigzag.presentation.util

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * The color of a color resource, resolved without a theme.
 */
@ColorInt
fun ResourceProvider.getColorCompat(@ColorRes resId: Int): Int = getColor(resId)
