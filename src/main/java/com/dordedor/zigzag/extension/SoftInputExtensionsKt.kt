package com.dordedor.zigzag.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager

/**
 * True when the activity behind context resizes its window for the keyboard (adjustResize). A
 * context with no activity behind it counts as not resizing.
 */
fun isAdjustResize(context: Context): Boolean {
    var current: Context? = context
    while (current is ContextWrapper && current !is Activity) {
        current = current.baseContext
    }
    val softInputMode = (current as? Activity)?.window?.attributes?.softInputMode ?: return false
    return softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST ==
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
}
