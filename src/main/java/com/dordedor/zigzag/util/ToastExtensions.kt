package com.dordedor.zigzag.util

import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Top-level and receiver forms of [SingleToast], so a later toast replaces the one showing.
 */
fun showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    SingleToast.showToast(text, duration)
}

fun showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    SingleToast.showToastResId(resId, duration)
}

fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
    SingleToast.showToast(this, duration)
}
