/*
 * Models a product row on the review-writing completion list that can still be rated, and turns a
 * chosen score into a small record keyed by order item number.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxProductOptionDetail
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.ProductCardModel

data class CompleteReviewableItemUiModel(
    val orderItemNumber: String,
    val productId: String,
    val productName: String,
    val optionDetailList: List<UxProductOptionDetail>,
    val imageUrl: String,
    val productCard: ProductCardModel,
    val currentRating: Float = 0f,
    val itemWidth: Int,
    val ubl: UxUbl?,
) : ReviewWritingCompleteItem {

    override val layoutResId: Int = R.layout.review_writing_complete_reviewable_item

    /**
     * Only exactly 0f, which is the default, counts as unrated, so a score of 0.5f already counts
     * as rated.
     */
    val isUnrated: Boolean get() = currentRating == 0f

    /**
     * Copies only the order item number and ubl, leaving out the product display fields.
     */
    fun toRating(rating: Float) = Rating(orderItemNumber, rating, ubl)

    data class Rating(
        val orderItemNumber: String,
        val rating: Float,
        val ubl: UxUbl?,
    )
}
