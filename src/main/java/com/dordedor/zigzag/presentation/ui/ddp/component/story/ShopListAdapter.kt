/*
 * A data-binding adapter for StoryItem rows: each item supplies its own view type, holders receive
 * the shared listener, and shop rows are diffed by shop id.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.story

import actions.ActionMediator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.DdpChildStoryShopInfoBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder

@StabilityInferred(parameters = 0)
class ShopListAdapter(
    mediator: ActionMediator? = null,
    private val itemListener: ResultCallback?,
) : DataBindingAdapter<StoryItem>(bindingHandler = mediator, diffCallback = ShopListDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        return itemAt(position).getViewType()
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<StoryItem>, position: Int) {
        // The safe cast limits the logo refresh to shop-info bindings; other row types are bound
        // by the base class only.
        super.onBindViewHolder(holder, position)
        (holder.binding as? DdpChildStoryShopInfoBinding)?.shopLogoView?.forcedUpdate()
    }

    override fun createViewHolder(binding: ViewDataBinding): ShopListViewHolder {
        return ShopListViewHolder(binding, itemListener)
    }

    /**
     * Two items count as the same entry only when they are equal. Their contents count as
     * unchanged only when both are shop-info models with the same shopId, so equal items of any
     * other kind are always rebound.
     */
    private class ShopListDiffCallback : DiffUtil.ItemCallback<StoryItem>() {
        override fun areItemsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean {
            if (oldItem is StoryItem.StoryShopInfoModel && newItem is StoryItem.StoryShopInfoModel) {
                return oldItem.shopInfo.shopId == newItem.shopInfo.shopId
            }
            return false
        }
    }
}
