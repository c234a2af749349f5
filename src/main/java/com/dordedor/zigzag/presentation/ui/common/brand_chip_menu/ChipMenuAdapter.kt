/*
 * Adapts a list of chip models to data-bound rows, using each item's own layout id as the view
 * type so that onCreateViewHolder inflates that layout directly and wraps it in a ChipViewHolder.
 * Every row is bound with one shared ChipClickListener, which forwards clicks to the optional
 * ActionMediator. selectItem keeps a single selection by clearing the selected flag across
 * currentList, setting it on the target, and notifying both the old and new positions.
 */
package com.dordedor.zigzag.presentation.ui.common.brand_chip_menu

import actions.ActionMediator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel
import com.dordedor.zigzag.presentation.model.ChipUIModel
import com.dordedor.zigzag.presentation.model.GroupItemUiModel
import com.dordedor.zigzag.presentation.model.TextChipUiModel

@StabilityInferred(parameters = 0)
class ChipMenuAdapter(
    actionMediator: ActionMediator? = null,
) : DataBindingAdapter<ChipUIModel>(
    actionMediator,
    diffCallback = ItemDiffCallback(),
) {
    /**
     * One instance serves all rows; with a null actionMediator, clicks are dropped.
     */
    private val clickListener = ChipClickListener(actionMediator)

    /**
     * The returned layoutId becomes the layout resource that onCreateViewHolder inflates. Any
     * ChipUIModel outside these three subtypes throws, so a new chip type needs a branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is TextChipUiModel -> {
                item.layoutId
            }
            is BrandChipDefaultUIModel -> {
                item.layoutId
            }
            is GroupItemUiModel -> {
                item.layoutId
            }
            else -> throw RuntimeException("invalid view type")
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<ChipUIModel> {
        return ChipViewHolder(binding)
    }

    /**
     * Every row gets the same clickListener as its handler, whatever its layout.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<ChipUIModel>, position: Int) {
        (holder as DataBindingViewHolder<Any>).bind(getItem(position), handler = clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ChipUIModel> {
        // attachToParent is false because RecyclerView attaches the row itself; the !! throws if
        // the inflated layout yields no data binding.
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )!!.let { createViewHolder(it) }
    }

    /**
     * Example: item 2 is selected and selectItem(5) is called; item 2 is cleared, so previousIndex
     * becomes 2, and item 5 is set; then rows 2 and 5 are notified. Calling it with the
     * already-selected position clears and resets that item in the same pass.
     */
    fun selectItem(position: Int) {
        var previousIndex = -1
        currentList.forEachIndexed { index, itemData ->
            if (itemData.selected) {
                itemData.selected = false
                previousIndex = index
            }
            if (position == index) {
                itemData.selected = true
            }
        }
        // Skipped when no item was selected before this call.
        if (previousIndex != -1) {
            notifyItemChanged(previousIndex, TOGGLE_STATE_CHANGED)
        }
        notifyItemChanged(position, TOGGLE_STATE_CHANGED)
    }

    /**
     * Forwards the clicked view and its bound model unchanged to the mediator.
     */
    class ChipClickListener(private val actionMediator: ActionMediator?) : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            actionMediator?.onItemClicked(view, item)
        }
    }

    companion object {
        private const val TOGGLE_STATE_CHANGED = "toggle_state_changed"
    }
}
