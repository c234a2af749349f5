/*
 * Row model for one ordered product in the review form, bound to the order-product item layout.
 */
package ai.write

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.model.UxUbl

data class ReviewWritingOrderProductUiModel(
    val productName: String,
    val itemName: String,
    val imageUrl: String,
    val rating: Int = 0,
    val ubl: UxUbl?,
): ReviewWritingBaseUiModel(R.layout.review_writing_renewal_item_order_product) {

    data class RatingTap(
        val rating: Float,
        val ubl: UxUbl?
    )

    /**
     * Pairs the tapped Float rating with this row's ubl; the stored Int rating is left untouched.
     */
    fun toRatingTap(rating: Float): RatingTap {
        return RatingTap(rating = rating, ubl = ubl)
    }
}
