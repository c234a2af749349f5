package com.dordedor.zigzag.presentation.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Ends any touch or fling and jumps to the first item.
 */
fun RecyclerView.scrollToTop() {
    MotionEventUtils.scrollToTop(this)
}
