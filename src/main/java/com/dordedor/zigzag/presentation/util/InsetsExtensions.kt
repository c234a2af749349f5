package com.dordedor.zigzag.presentation.util

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Has the window insets dispatched to this view again, so the listener installed by
 * applyEdgeToEdgeInsets recomputes the padding, e.g. after the window's bars changed.
 */
fun View.reapplyEdgeToEdgeInsets() {
    ViewCompat.requestApplyInsets(this)
}
