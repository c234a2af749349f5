package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.ExternalProductReviewTab
import com.dordedor.zigzag.domain.model.ProductReviewListHeaderInfo

data class ProductReviewListHeaderInfoResponse(val externalProductReviewTab: ExternalProductReviewTab) {
    /**
     * The tab is passed through unchanged, since this response carries nothing else.
     */
    fun toDomain(): ProductReviewListHeaderInfo = ProductReviewListHeaderInfo(externalProductReviewTab)
}
