package com.dordedor.zigzag.util

import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows a toast from anywhere, through SingleToast, so a new toast replaces the one on screen.
 */
object ToastUtils {

    @JvmStatic
    @JvmOverloads
    fun showText(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        SingleToast.showToast(text, duration)
    }

    @JvmStatic
    @JvmOverloads
    fun showText(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        SingleToast.showToastResId(resId, duration)
    }
}
