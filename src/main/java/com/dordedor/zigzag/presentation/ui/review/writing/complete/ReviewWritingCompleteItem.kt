package com.dordedor.zigzag.presentation.ui.review.writing.complete

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.presentation.model.ReviewListItem2

/**
 * One row of the review-writing completion screen; the adapter takes its view type from
 * [layoutResId], which is also the row's [layoutRes] in a ReviewListAdapter.
 */
interface ReviewWritingCompleteItem : ReviewListItem2 {
    @get:LayoutRes
    val layoutResId: Int

    override val layoutRes: Int
        get() = layoutResId
}
