/*
 * Holds the binding for one available-review item and exposes it for view tracking through
 * ViewTrackable.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.available

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.RankingBenefitGroupItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel
import tracking2.ViewTrackable

class ReviewItemViewHolder(
    binding: ViewDataBinding,
) : DataBindingViewHolder<MyReviewAvailableUiModel>(binding), ViewTrackable {

    override fun bindItem(item: MyReviewAvailableUiModel) {
        // 49 is the generated data binding variable id for the bound model
        binding.setVariable(49, item)
    }

    /**
     * The tracked view is the binding's root.
     */
    override fun getItemView(): View? = binding.root

    override fun id(): Any? {
        // Only a RankingBenefitGroupItemBinding yields an id, its benefitItem; any other binding
        // type gives null.
        return (binding as? RankingBenefitGroupItemBinding)?.benefitItem
    }
}
