package com.dordedor.zigzag.presentation.util

import android.view.View

/**
 * Sets [listener] as the view's click listener.
 */
fun View.setClickListener(listener: (View) -> Unit) {
    setOnClickListener(listener)
}

/**
 * Sets [listener] behind a [DebouncedClickListener], so repeated taps within its window count once.
 */
fun View.setOnSafeClickListener(listener: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(listener))
}
