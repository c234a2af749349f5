package com.dordedor.zigzag.widget

import android.graphics.Rect
import app.indicator.PagerIndicator

/**
 * A "current / total" page indicator of a banner pager. [makeClickablePagination] widens its touch
 * area through the parent's touch delegate and hands the widened bounds to [action].
 */
interface NumberBannerPagination : PagerIndicator {
    fun makeClickablePagination(action: (Rect) -> Unit)

    /**
     * The pager's bounds listener is the widened touch area of the pagination.
     */
    override fun addBoundsListener(function: (Rect) -> Unit) = makeClickablePagination(function)
}
