/*
 * A horizontal RecyclerView of filter keywords, fed by a data-binding adapter that delegates to
 * updateItems. The first call installs a RelatedKeywordAdapter, a linear layout and edge margins;
 * later calls only submit new lists.
 */
package com.dordedor.zigzag.presentation.ui.search_filter.widget

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.presentation.model.FilterListItemModel
import com.dordedor.zigzag.presentation.ui.common.decoration.EdgeMarginItemDecoration
import com.dordedor.zigzag.presentation.ui.integrated_search.result.RelatedKeywordAdapter

class SearchedGoodsFilterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    companion object {
        @JvmStatic
        @BindingAdapter(
            value = [
                "actionMediator",
                "uxFilterItems",
                "needToScrollTop",
            ],
            requireAll = false,
        )
        fun bindUxFilterItems(
            view: SearchedGoodsFilterRecyclerView,
            actionMediator: ActionMediator,
            uxFilterItems: List<FilterListItemModel>?,
            needToScrollTop: Boolean = false,
        ) {
            view.updateItems(actionMediator, uxFilterItems, needToScrollTop)
        }
    }

    fun updateItems(
        actionMediator: ActionMediator,
        uxFilterItems: List<FilterListItemModel>?,
        needToScrollTop: Boolean = false,
    ) {
        // Both also blocks run only when no RelatedKeywordAdapter is attached, because the elvis
        // applies them to the new adapter; an existing adapter is reused with its original
        // mediator.
        val currentAdapter = adapter as? RelatedKeywordAdapter ?: RelatedKeywordAdapter(actionMediator).also {
            itemAnimator = null
            adapter = it
        }.also {
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            if (itemDecorationCount == 0) {
                addItemDecoration(EdgeMarginItemDecoration())
            }
        }

        // A null list is submitted as empty, which clears the row.
        currentAdapter.submitList(
            uxFilterItems ?: emptyList(),
        ) {
            // The commit callback runs after the diff is applied, so position 0 is the first item
            // of the new list.
            if (needToScrollTop) scrollToPosition(0)
        }
    }
}
