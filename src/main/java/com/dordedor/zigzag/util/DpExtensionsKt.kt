package com.dordedor.zigzag.util

/**
 * This many dp in pixels at the system display density, as DpUtils.dpToPx gives it.
 */
val Int.dp: Int
    get() = DpUtils.dpToPx(this)
