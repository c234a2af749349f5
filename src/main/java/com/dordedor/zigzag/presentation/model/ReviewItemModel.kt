/*
 * Models the rows of a list of the user's product reviews: a review row paired with a product
 * card, plus a loading footer. A review row derives everything it shows from its review each time
 * it is asked. It gets the overall status through ReviewOverallStatus.fromReview, then uses that
 * status to decide whether the status line is hidden, whether the row counts as a video review and
 * which action to offer.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewType
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem

sealed class ReviewItemModel private constructor(
    @LayoutRes private val layoutId: Int,
) : DiffItem {
    override fun areItemsTheSame(other: DiffItem): Boolean {
        return when {
            // Two review rows count as the same item when their review ids match, whatever their
            // product cards hold.
            this is MyProductReviewItem && other is MyProductReviewItem -> this.data.id == other.data.id
            else -> super.areItemsTheSame(other)
        }
    }

    fun getLayoutId(): Int = layoutId

    data class MyProductReviewItem(
        val data: UxReview,
        val productCard: ProductCardModel
    ) : ReviewItemModel(R.layout.my_review_complete_item) {

        /**
         * Not cached; recomputed from data on every call, including the calls made by the other
         * methods of this row.
         */
        fun getReviewType(): ReviewOverallStatus = ReviewOverallStatus.fromReview(data)

        /** The status line is hidden when the review's status has no text (an unknown status). */
        fun isOverallStatusHidden(): Boolean = getReviewType().getText().isEmpty()

        // True when the review is editable and its type is not a video review; unknown types count as non-video.
        fun isVideoReview(): Boolean {
            return if (getReviewType().isEditable) {
                val type = data.type
                val reviewType = if (type != null) {
                    try {
                        // enumValueOf matches constant names exactly and is case-sensitive, so any
                        // string that is not a ProductReviewType constant name throws and is
                        // treated as an unknown type.
                        enumValueOf<ProductReviewType>(type)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    null
                }
                reviewType != ProductReviewType.VIDEO
            } else {
                false
            }
        }

        /**
         * Lets the resolved status build the description model from the same review it was derived
         * from.
         */
        fun toReviewAction(): ReviewStatusDescription {
            return getReviewType().toUiModel(data)
        }

        override fun toString(): String {
            return "MyProductReviewItemModel(data=$data, productCard=$productCard)"
        }

        companion object {
            fun create(
                item: UxReview
            ): MyProductReviewItem {
                // The product card is always built with its badge flag set to true.
                return MyProductReviewItem(item, SimpleReviewHorizontalProductCard.fromReviewWithBadge(item, true))
            }
        }
    }

    /**
     * Has no data, so diffing it relies entirely on the inherited DiffItem behaviour.
     */
    class LoadingFooterItem : ReviewItemModel(R.layout.view_item_footer_loading)
}
