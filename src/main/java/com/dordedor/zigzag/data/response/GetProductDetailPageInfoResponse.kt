/*
 * Holds the product detail page payload: base info that may be absent, page URLs, currency
 * metadata, a review summary and a review event banner wrapper.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.CurrencyMeta
import com.dordedor.zigzag.domain.model.UxReviewSummary
import com.dordedor.zigzag.domain.model.pdp.PdpCatalogProductDetailPage
import com.dordedor.zigzag.domain.model.pdp.PdpUrl

data class GetProductDetailPageInfoResponse(
    val pdpBaseInfo: PdpCatalogProductDetailPage?,
    val urlList: List<PdpUrl>,
    val currencyMeta: CurrencyMeta,
    val reviewSummary: UxReviewSummary,
    val reviewEventBannerInfo: ReviewEventBannerInfo
) {
    /**
     * The wrapper itself is non-nullable, but its banner may still be null.
     */
    data class ReviewEventBannerInfo(
        val banner: ProductReviewBanner?
    ) {
        data class ProductReviewBanner(
            val id: String
        )
    }
}
