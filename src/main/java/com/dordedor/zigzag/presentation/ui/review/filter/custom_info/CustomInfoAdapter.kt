/*
 * Feeds review filter list models into a data-binding list, using each item's layoutRes as its
 * view type and building every holder through CustomInfoViewHolder with the same optional
 * callback.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.custom_info

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.binding.ViewBindingCallback
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel

internal class CustomInfoAdapter(
    actionMediator: ActionMediator? = null,
    private val listener: ViewBindingCallback? = null
) : DataBindingAdapter<ReviewFilterListUIModel>(actionMediator, ItemDiffCallback()) {

    /** 아이템의 layoutRes를 view type으로 사용 */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutRes

    /**
     * Every view type gets the same holder class, and each holder receives the shared listener and
     * decides for itself whether to attach it.
     */
    override fun createViewHolder(binding: ViewDataBinding): CustomInfoViewHolder =
        CustomInfoViewHolder(binding, listener)
}
