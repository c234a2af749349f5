package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import app.ui.Margin
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

/**
 * The private constructor lets only the nested classes extend this base, so each subclass fixes
 * its own layout resource.
 */
abstract class SearchFilterUIModelBase private constructor(
    @LayoutRes private val id: Int,
    private val proxy: LogIndexContext2.LogIndexStore
) : GroupItemUiModel {
    override val layoutId: Int
        get() = id

    override val logIndexProxy: LogIndexContext2.LogIndexStore
        get() = proxy

    data class SearchQuickFilterGroupUIModel(
        val data: List<QuickFilterItemBase.QuickFilterListItem>,
        override val logIndexProxy: LogIndexContext2.LogIndexStore
    ) : SearchFilterUIModelBase(
        R.layout.view_ux_item_search_quick_filter_group,
        logIndexProxy
    )

    data class SearchFilterUIModel(
        val filterCount: Int = 0,
        val data: List<FilterListItemModel>,
        val isSelectedFilter: Boolean,
        val needToScrollTop: Boolean = false,
        private val addMarginBottom: Boolean = true,
        override val logIndexProxy: LogIndexContext2.LogIndexStore
    ) : SearchFilterUIModelBase(R.layout.view_ux_item_category_search_filter, logIndexProxy) {

        /**
         * Bottom margin is 8 by default and 0 when addMarginBottom is false.
         */
        val margin = Margin(
            bottom = if (addMarginBottom) 8 else 0
        )

        // Counts above MAX_DISPLAY_COUNT are shown as "99+", zero shows nothing
        val countLabel =
            when {
                filterCount > MAX_DISPLAY_COUNT -> "99+"
                filterCount > 0 -> filterCount.toString()
                else -> ""
            }
    }

    /**
     * The tap on the filter bar's reset action. It is a click payload, not a row of its own: the
     * screen clears every filter of the search when it receives it.
     */
    data object ResetUIModel

    companion object {
        /**
         * The "99+" label is written out, so changing this limit also needs that text changed.
         */
        private const val MAX_DISPLAY_COUNT = 99
    }
}
