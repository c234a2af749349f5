/*
 * A sealed set of row models for the review filter bar, each passing its layout resource to
 * BaseBindingModel so the adapter can choose a row view. Product and custom options share the
 * FilterOption contract and the same dropdown layout, so binding code can treat them alike.
 * Diffing compares topics by key; all other pairs use the DiffItem default.
 */
package com.dordedor.zigzag.presentation.ui.review.list.filter

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.model.ReviewListItem

sealed class FilterListItem(@LayoutRes val layoutRes: Int) : BaseBindingModel(layoutRes), ItemDiffCallback.DiffItem {
    object DividerUiModel : FilterListItem(R.layout.review_list_item_filter_list_divider_item)

    /**
     * Carries a fixed Reset action, so a click on this row always sends the same
     * ReviewFilterAction however the list was built.
     */
    data object ResetUiModel : FilterListItem(R.layout.review_list_item_filter_list_reset_item) {
        val action: ReviewListItem.ReviewFilterUIModel.ReviewFilterAction
            get() = ReviewListItem.ReviewFilterUIModel.ReviewFilterAction.Reset
    }

    data class TopicUiModel(
        val key: String,
        val title: String,
        val isSelected: Boolean
    ) : FilterListItem(R.layout.review_list_item_filter_list_topic_item)

    /**
     * Fields shared by ProductOptionUiModel and CustomFilterUiModel; count is nullable, so a row
     * may show no count.
     */
    interface FilterOption {
        val isSelected: Boolean
        val count: String?
        val filterId: String
        val title: String
        val ubl: UxUbl?
    }

    data class ProductOptionUiModel(
        val key: String,
        override val filterId: String,
        override val title: String,
        override val count: String?,
        override val isSelected: Boolean,
        override val ubl: UxUbl?
    ) : FilterListItem(R.layout.review_list_item_filter_list_dropdown_item), FilterOption

    /**
     * Has the same fields and layout as ProductOptionUiModel; only the type tells the two kinds of
     * option apart.
     */
    data class CustomFilterUiModel(
        val key: String,
        override val filterId: String,
        override val title: String,
        override val count: String?,
        override val isSelected: Boolean,
        override val ubl: UxUbl?,
    ) : FilterListItem(R.layout.review_list_item_filter_list_dropdown_item), FilterOption

    /**
     * Two topics with the same key count as one item even if title or isSelected changed, so a
     * selection toggle is handled as a content change of that row.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (this is TopicUiModel && other is TopicUiModel) {
            key == other.key
        } else {
            super.areItemsTheSame(other)
        }
    }
}
