/*
 * Shows keyword UI models in a RecyclerView that is driven from data binding. The companion
 * binding adapter forwards the items and actionMediator attributes to updateItems, which sets up
 * the decoration and adapter once and then submits each new list.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.widget

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.model.KeywordListUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.EdgeSpacingItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter

class KeywordRecyclerView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    fun updateItems(
        items: List<KeywordListUIModel.KeywordUIModel>?,
        actionMediator: ActionMediator
    ) {
        itemAnimator = null

        // Checking the count keeps repeated binds from stacking extra edge-spacing decorations.
        if (itemDecorationCount == 0) {
            addItemDecoration(EdgeSpacingItemDecoration(context))
        }

        // An existing DataBindingAdapter is reused, so only the first call's actionMediator
        // reaches the ComponentAdapter built here.
        val adapter = adapter as? DataBindingAdapter<KeywordListUIModel.KeywordUIModel>
            ?: ComponentAdapter<KeywordListUIModel.KeywordUIModel, BindingItemViewHolder<KeywordListUIModel.KeywordUIModel>>(actionMediator).also { newAdapter ->
            setAdapter(newAdapter)
        }

        // Hash codes are compared before submitting, and a null list on both sides counts as
        // equal, so only a changed list scrolls back to the top once the diff is applied.
        val needScrollToTop: Boolean = adapter.currentList?.hashCode() != items?.hashCode()
        adapter.submitList(items) {
            if (needScrollToTop) {
                scrollToPosition(0)
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["items", "actionMediator"])
        fun setItemsWithMediator(
            view: KeywordRecyclerView,
            items: List<KeywordListUIModel.KeywordUIModel>?,
            actionMediator: ActionMediator,
        ) {
            view.updateItems(items, actionMediator)
        }
    }
}
