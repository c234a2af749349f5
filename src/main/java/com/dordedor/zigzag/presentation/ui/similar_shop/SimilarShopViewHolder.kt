/*
 * Binds one SimilarShopListItem and an optional callback into a data-binding layout and exposes
 * the row view for tracking. bindItem keeps the item so that id() can later report a
 * ShopIdentifier for card rows.
 */
package com.dordedor.zigzag.presentation.ui.similar_shop

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import tracking2.ViewTrackable

class SimilarShopViewHolder(
    binding: ViewDataBinding,
    private val viewModel: ResultCallback?
) : DataBindingViewHolder<SimilarShopListItem>(binding), ViewTrackable {

    private var currentItem: SimilarShopListItem? = null

    override fun bindItem(item: SimilarShopListItem) {
        currentItem = item
        // Generated data binding variable ids
        binding.setVariable(49, currentItem)
        // The callback variable is set only when a callback was supplied.
        viewModel?.let { binding.setVariable(67, viewModel) }
    }

    override fun trackingView(): View = itemView

    /**
     * Returns null before any item is bound and for any item that is not a ShopCardItem.
     */
    override fun id(): Any? =
        when (val item = currentItem) {
            is SimilarShopListItem.ShopCardItem -> ShopIdentifier(item.shopId, item.mainDomain)
            else -> null
        }
}
