package com.dordedor.zigzag.presentation.ui.saved.product.dropped_price

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import actions.ActionMediator
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.binding.StickyHeaderDataBindingAdapter
import com.dordedor.zigzag.presentation.model.SavedProductUiModel

/**
 * The dropped-price folder's list: its info row, notification banner, price cards and divider.
 * Every click on a bound item goes to [onEvent] with that item, and the sticky header goes into the
 * container [containerProvider] gives.
 */
class DroppedPriceAdapter(
    onEvent: (Any) -> Unit,
    containerProvider: () -> ViewGroup,
) : StickyHeaderDataBindingAdapter<SavedProductUiModel>(
    object : ActionMediator {
        override fun onItemClicked(view: View, item: Any) = onEvent(item)
    },
    ItemDiffCallback<SavedProductUiModel>(),
    containerProvider,
) {

    /**
     * The view type is the item's layout resource id.
     */
    override fun getItemViewType(position: Int): Int = itemAt(position).layoutRes

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<SavedProductUiModel> {
        return SavedProductDroppedPriceListViewHolder(binding)
    }

    override fun bindHeader(binding: ViewDataBinding, model: SavedProductUiModel) {
        // raw id is the generated data binding variable id of the item
        binding.setVariable(49, model)
    }
}
