/*
 * Tints the navigation icon after mutate(), so shared drawable state is left alone.
 */
package com.dordedor.zigzag.util

import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar

fun Toolbar.setNavigationIconTint(@ColorInt tint: Int) {
    navigationIcon?.let {
        it.mutate().setTint(tint)
    }
}
