package com.dordedor.zigzag.ui.widgets.layout_manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A vertical grid whose own scrolling can be switched off, so that the list lies still while a
 * parent or an animation moves it; it scrolls as usual until [isScrollEnabled] is cleared.
 */
class NonScrollableGridLayoutManager(
    context: Context,
    spanCount: Int,
) : GridLayoutManager(context, spanCount) {

    var isScrollEnabled: Boolean = true

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
