package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.ListItem

/**
 * An item of a ux list. The layout id is also the view type; diffing falls back to equality.
 */
interface ListItemModel : ItemDiffCallback.DiffItem, GridLayoutSpanSize, ListItem, ReviewListItem2 {
    val logIndexProxy: LogIndexContext2.LogIndexStore

    @get:LayoutRes
    val layoutId: Int

    /**
     * A ux item drawn in a component list (the product detail page's) takes its layout id as the
     * row's layout.
     */
    override val layoutRes: Int
        get() = layoutId

    /**
     * Read through the proxy each time, so it follows the index saved last.
     */
    val logIndex: LogIndex
        get() = logIndexProxy.logIndex

    /**
     * By default an item takes the whole row.
     */
    override fun getSpanSize(spanCount: Int): Int = spanCount

    override fun isFullSpan(): Boolean = true

    /**
     * How many items share this item's row; by default an item fills its row alone.
     */
    val spanCount: Int
        get() = 1

    fun getPriority(): Int = 0
}
