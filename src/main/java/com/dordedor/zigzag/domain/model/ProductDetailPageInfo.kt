/*
 * Bundles a product detail page's base data, currency, review summary and typed urls, and derives
 * its link urls and whether to load a review prediction.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.model.pdp.PdpCatalogProductDetailPage
import com.dordedor.zigzag.domain.model.pdp.PdpUrl
import com.dordedor.zigzag.domain.model.pdp.PdpUrlType

data class ProductDetailPageInfo(
    val baseInfo: PdpCatalogProductDetailPage,
    val urlList: List<PdpUrl>,
    val currencyMeta: CurrencyMeta,
    val reviewSummary: UxReviewSummary,
    val reviewEventBannerId: String?,
) {
    /**
     * Each url getter returns the first entry of its type, or null when the list has none.
     */
    val couponListUrl: String?
        get() = urlList.find { it.type == PdpUrlType.COUPON_LIST }?.url

    val discountInfoUrl: String?
        get() = urlList.find { it.type == PdpUrlType.DISCOUNT_DETAIL }?.url

    val selectOptionUrl: String?
        get() = urlList.find { it.type == PdpUrlType.SELECT_OPTION }?.url

    val selectedUrl: String?
        get() = urlList.find { it.type == PdpUrlType.SELECTED_HOME }?.url

    /**
     * True only when there are zero reviews and no review event banner id.
     */
    val shouldLoadReviewPrediction: Boolean
        get() = reviewSummary.reviewCount == 0 && reviewEventBannerId == null
}
