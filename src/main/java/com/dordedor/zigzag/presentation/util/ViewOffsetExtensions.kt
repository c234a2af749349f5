package com.dordedor.zigzag.presentation.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * The top of this view in [ancestor]'s coordinates, so a scroll to it lands on the view itself.
 * A view that does not sit inside [ancestor] gives 0.
 */
fun View.getOffsetTopFrom(ancestor: ViewGroup): Int {
    val rect = Rect()
    return runCatching {
        ancestor.offsetDescendantRectToMyCoords(this, rect)
        rect.top
    }.getOrDefault(0)
}
