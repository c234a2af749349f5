package com.dordedor.zigzag.widget

import android.graphics.Rect

/**
 * A "current / total" page indicator of a banner pager. [makeClickablePagination] widens its touch
 * area through the parent's touch delegate and hands the widened bounds to [action].
 */
interface NumberBannerPagination {
    fun makeClickablePagination(action: (Rect) -> Unit)

    fun setCurrentPosition(position: Int)

    fun setTotalCount(count: Int)
}
