/*
 * A non-reversed LinearLayoutManager whose horizontal scrolling callers can switch off through
 * setScrollEnabled; scrolling stays enabled until that is called.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import scroll.ScrollControl

class UnscrollableLinearLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false), ScrollControl {
    private var scrollEnabled = true

    // 스크롤이 비활성화되면 항상 false
    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled && super.canScrollHorizontally()
    }

    fun isScrollEnabled(): Boolean {
        return scrollEnabled
    }

    /**
     * The flag gates only horizontal scrolling.
     */
    override fun setScrollEnabled(flag: Boolean) {
        scrollEnabled = flag
    }
}
