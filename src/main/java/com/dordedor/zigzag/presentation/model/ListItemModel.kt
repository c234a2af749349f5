package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize

/**
 * An item of a ux list. The layout id is also the view type; diffing falls back to equality.
 */
interface ListItemModel : ItemDiffCallback.DiffItem, GridLayoutSpanSize {
    val logIndexProxy: LogIndexContext2.LogIndexStore

    @get:LayoutRes
    val layoutId: Int

    /**
     * Read through the proxy each time, so it follows the index saved last.
     */
    val logIndex: LogIndex
        get() = logIndexProxy.logIndex

    /**
     * By default an item takes the whole row.
     */
    override fun getSpanSize(spanCount: Int): Int = spanCount

    fun isFullSpan(): Boolean = true

    fun getPriority(): Int = 0
}
