/*
 * Adapter for the new-brand ranking list, built on the shared data-binding adapter with
 * ItemDiffCallback. Each item's layoutId picks its view type, ShopsRankingItemView roots are set
 * up once when created, and binding goes to NewBrandViewHolder.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.new_brand

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.binding.ProductClickHandler
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel
import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingItemView
import com.dordedor.zigzag.product_tracking.ImpressionTracker

internal class NewBrandListAdapter(
    bindingHandler: ProductClickHandler? = null,
    private val createChildGoodsTracker: (RecyclerView) -> ImpressionTracker,
) : DataBindingAdapter<ShopRankingItemModel>(bindingHandler, ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // RecyclerView keeps a separate view pool per view type, so items with different layoutId
        // values never reuse each other's views.
        return getItem(position).layoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ShopRankingItemModel> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val itemView = holder.binding.root
        // Setup runs only at creation, not on each bind. Roots of other view types are left as the
        // superclass built them.
        if (itemView is ShopsRankingItemView) {
            itemView.setUp(bindingHandler, createGoodsTracker = createChildGoodsTracker)
        }
        return holder
    }

    override fun createViewHolder(binding: ViewDataBinding): NewBrandViewHolder {
        return NewBrandViewHolder(binding)
    }
}
