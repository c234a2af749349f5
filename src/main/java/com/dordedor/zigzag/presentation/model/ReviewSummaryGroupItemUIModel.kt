/*
 * Groups review summary models into one list row with a fixed layout, and clear() passes the
 * clearing on to every item in the group.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class ReviewSummaryGroupItemUIModel(
    val index: Int,
    val items: List<ReviewSummaryUiModel>,
) : BaseBindingModel(R.layout.view_ux_product_review_summary_list_item), ItemDiffCallback.DiffItem, Clearable {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // The class check runs before the cast, so the cast cannot fail; subclasses never match.
        return other.javaClass == ReviewSummaryGroupItemUIModel::class.java &&
            this.index == (other as ReviewSummaryGroupItemUIModel).index
    }

    override fun clear() {
        items.forEach { it.clear() }
    }
}
