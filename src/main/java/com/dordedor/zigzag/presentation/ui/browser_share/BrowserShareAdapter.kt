/*
 * RecyclerView adapter for share-sheet rows. Each item's layoutRes serves as its view type, so
 * every BrowserShareUiModel subtype inflates its own layout. Taps go to the optional
 * ActionMediator.
 */
package com.dordedor.zigzag.presentation.ui.browser_share

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import actions.ActionMediator
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel

@StabilityInferred(parameters = 0)
class BrowserShareAdapter(actionMediator: ActionMediator? = null) : DataBindingAdapter<BrowserShareUiModel>(
    bindingHandler = actionMediator,
    ItemDiffCallback<BrowserShareUiModel>(),
) {
    /**
     * The layout resource id doubles as the view type, so rows sharing a layout share view
     * holders.
     */
    override fun getItemViewType(position: Int): Int = itemAt(position).layoutRes
    override fun createViewHolder(binding: ViewDataBinding): BrowserShareViewHolder = BrowserShareViewHolder(binding)
}
