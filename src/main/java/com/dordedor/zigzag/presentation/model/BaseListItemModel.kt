/*
 * Models the rows of a review list: a loading footer and a product row built from one review. Each
 * subclass passes its row layout to the base class. For list diffing, product rows match by review
 * id, and every other pair of items falls back to the DiffItem default.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class BaseListItemModel(@LayoutRes val layoutRes: Int) : ItemDiffCallback.DiffItem {

    class LoadingFooterItem : BaseListItemModel(R.layout.view_item_footer_loading)

    data class ProductItemModel(
        val data: UxReview,
        val productCard: ProductCardModel
    ) : BaseListItemModel(R.layout.review_display_limited_item) {
        companion object Factory {
            /**
             * Fills in the product card from the same review, so both fields stay consistent with
             * one source.
             */
            fun createFrom(item: UxReview): ProductItemModel =
                ProductItemModel(
                    data = item,
                    productCard = SimpleReviewHorizontalProductCard.fromReview(item)
                )
        }

        /**
         * This is a getter, so it is recomputed from data on every read rather than cached.
         */
        val badgeInfo: ReviewOverallStatus
            get() = ReviewOverallStatus.fromReview(data)

        fun toDisplayModel(): ReviewStatusDescription = badgeInfo.toUiModel(data)
    }

    /**
     * Two product rows with the same review id count as the same item even if their contents
     * differ.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        if (this is ProductItemModel && other is ProductItemModel) {
            this.data.id == other.data.id
        } else {
            super.areItemsTheSame(other)
        }

}
