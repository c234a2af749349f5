package com.dordedor.zigzag.presentation.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Ends any touch or fling and jumps to the first item.
 */
fun RecyclerView.scrollToTop() {
    MotionEventUtils.scrollToTop(this)
}

/**
 * Scrolls smoothly to the first item; a scroll still animating after 500 ms jumps the rest of the
 * way.
 */
fun RecyclerView.smoothScrollToTop() {
    smoothScrollToPosition(0)
    postDelayed({
        if (layoutManager?.isSmoothScrolling == true) scrollToPosition(0)
    }, 500L)
}
