/*
 * Shows the RankingBenefitItem entries of a ranking benefit group as cards, with ItemDiffCallback
 * for list diffs and a BindingItemViewHolder to bind each card.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.available

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.RankingBenefitGroupUiModel.RankingBenefitItem
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

/**
 * 랭킹 혜택 어댑터
 */
class RankingBenefitAdapter(
    actionMediator: ActionMediator?,
) : DataBindingAdapter<RankingBenefitItem>(actionMediator, ItemDiffCallback()) {

    /**
     * Every position returns the same card layout id, so all items share one view type and any
     * holder can be reused for any item.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.my_review_available_ranking_benefit_card_item
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<RankingBenefitItem> {
        return BindingItemViewHolder(binding)
    }
}
