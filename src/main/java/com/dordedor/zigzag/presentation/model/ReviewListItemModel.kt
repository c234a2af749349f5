/*
 * Sealed row models for a review list, each tied to a layout resource, with identity and content
 * checks that feed ItemDiffCallback.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class ReviewListItemModel(
    @LayoutRes val layoutResId: Int,
) : ItemDiffCallback.DiffItem {
    /**
     * Two SortItemModels count as the same item only when sort, isSelected and isLastItem all
     * match, so toggling selection yields a new item rather than a content change.
     */
    open override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (this) {
            is SortItemModel ->
                when (other) {
                    is SortItemModel ->
                        sort == other.sort &&
                            isSelected == other.isSelected &&
                            isLastItem == other.isLastItem
                    else -> super.areItemsTheSame(other)
                }
            else -> super.areItemsTheSame(other)
        }
    }

    open override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(other)
    }

    /*
     * 정렬 조건
     * */
    data class SortItemModel(
        val sort: UxReviewListOrderType,
        val isVisibleInfo: Boolean = false,
        val isSelected: Boolean,
        val isLastItem: Boolean,
        val tap: Tap = Tap(sort = sort),
        val infoTap: SortInfoTap = SortInfoTap,
    ) : ReviewListItemModel(layoutResId = R.layout.review_list_sort_item) {
        /**
         * A singleton, so every SortItemModel shares one infoTap instance.
         */
        object SortInfoTap

        /**
         * Tap defaults from the constructor's sort, but copy(sort = ...) keeps the old tap unless
         * a new one is passed.
         */
        data class Tap(
            val sort: UxReviewListOrderType,
        )
    }
}
