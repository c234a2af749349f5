/*
 * Carries the header data of a product review list and converts it into its domain counterpart.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ExternalProductReviewTab
import com.dordedor.zigzag.domain.model.ProductReviewListHeaderInfo

data class ProductReviewListHeaderInfoResponse(
    val externalProductReviewTab: ExternalProductReviewTab,
) {
    /**
     * Passes the tab object through as is.
     */
    fun toDomain(): ProductReviewListHeaderInfo = ProductReviewListHeaderInfo(
        externalProductReviewTab = externalProductReviewTab,
    )
}
