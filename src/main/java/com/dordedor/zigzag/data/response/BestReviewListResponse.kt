/*
 * Wraps one ProductReviewList in the bestReviewList field, with no added logic.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReviewList

data class BestReviewListResponse(
    val bestReviewList: ProductReviewList,
)
