package com.dordedor.zigzag.presentation.ui.review.writing.complete

import androidx.annotation.LayoutRes

/**
 * One row of the review-writing completion screen; the adapter takes its view type from
 * [layoutResId].
 */
interface ReviewWritingCompleteItem {
    @get:LayoutRes
    val layoutResId: Int
}
