package com.dordedor.zigzag.presentation.util

import android.view.View

/**
 * How long a fade-in-out view stays shown: the length of a short toast.
 */
private const val FADE_IN_OUT_SHOWN_MILLIS = 2000L

/**
 * Shows the view like a short toast: it fades in, stays for [shownMillis] from the start of the
 * fade-in, then fades out and is gone.
 */
fun View.fadeInOut(shownMillis: Long = FADE_IN_OUT_SHOWN_MILLIS) {
    fadeInView()
    fadeOutDelayed(shownMillis)
}
