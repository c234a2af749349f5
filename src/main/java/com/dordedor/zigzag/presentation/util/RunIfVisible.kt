package com.dordedor.zigzag.presentation.util

import android.view.View

/**
 * Shows the view and runs block on it when visible is true; otherwise hides it (GONE) and skips
 * block.
 */
inline fun <T : View> T.runIfVisible(visible: Boolean, block: T.() -> Unit) {
    visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) block()
}
