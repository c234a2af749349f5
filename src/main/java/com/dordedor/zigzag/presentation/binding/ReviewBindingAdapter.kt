package com.dordedor.zigzag.presentation.binding

import java.util.Locale

object ReviewBindingAdapter {

    /**
     * A review score with one decimal place, e.g. 4.75 gives "4.8".
     */
    @JvmStatic
    fun formatRating(score: Float): String = String.format(Locale.getDefault(), "%.1f", score)
}
