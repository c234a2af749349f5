/*
 * Wraps a list of category filters for one grouped list item that can collapse and expand. The
 * constructor keeps the list, the collapse threshold, the tap handler and the multi-select flag
 * private and exposes them only through read-only getters. `create` fixes the threshold and keeps
 * the default tap handler and single-select.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class CategoryDetailUIModel(
    private val data: List<Filter>,
    private val collapseViewCount: Int,
    val isExpanded: Boolean,
    val isChangeParentCategory: Boolean = false,
    private val expandTap: ExpandTap? = ExpandTap,
    private val multiSelectable: Boolean = false,
    val parentCategoryId: Int? = null,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : GroupItemUiModel {

    /**
     * True only when there are more filters than the threshold; with the default of 15, sixteen
     * filters are collapsible and fifteen are not.
     */
    val isCollapsible get() = data.size > collapseViewCount

    val collapsedItemCount get() = collapseViewCount

    val filterList get() = data

    val expandTapHandler get() = expandTap

    val isMultiSelectable get() = multiSelectable

    override val layoutId: Int = R.layout.view_ux_item_category_detail

    object ExpandTap

    companion object {
        private const val DEFAULT_COLLAPSE_VIEW_COUNT = 15

        /**
         * The threshold is always 15 here, `expandTap` stays the `ExpandTap` object and
         * `multiSelectable` stays false.
         */
        fun create(
            currentCategoryList: List<Filter> = emptyList(),
            isExpanded: Boolean,
            isChangeParentCategory: Boolean,
            logIndexProxy: LogIndexContext2.LogIndexStore,
            parentCategoryId: Int? = null
        ) = CategoryDetailUIModel(
            data = currentCategoryList,
            collapseViewCount = DEFAULT_COLLAPSE_VIEW_COUNT,
            isExpanded = isExpanded,
            isChangeParentCategory = isChangeParentCategory,
            parentCategoryId = parentCategoryId,
            logIndexProxy = logIndexProxy
        )
    }
}
