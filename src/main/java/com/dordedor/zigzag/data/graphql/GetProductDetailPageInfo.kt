/*
 * Declares the product detail page info query, combining the product id, URL input, optional base
 * info and review event banner input. It also declares the fifteen fragments the query text relies
 * on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.PdpBaseInfoInput
import com.dordedor.zigzag.data.model.PdpUrlInput
import com.dordedor.zigzag.data.model.UxReviewSellerEventBannerInfoInput
import com.pelribex.network.core.graphql.GraphElements

/**
 * Only input is nullable, and the other three arguments are always required.
 */
data class GetProductDetailPageInfo(
    val catalogProductId: String,
    val urlListInput: PdpUrlInput,
    val input: PdpBaseInfoInput?,
    val reviewEventBannerInfoInput: UxReviewSellerEventBannerInfoInput
) : GraphResGraphQueries(
    R.string.query_product_detail_page_info
) {
    /**
     * The set drops duplicates, and it is rebuilt on every read of the property.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        PdpPriceWithCurrencyFragment.INSTANCE,
        PdpProductPreorderFragment,
        PdpCatalogProductTraitFragment,
        PdpUrlFragment.INSTANCE,
        PdpBadgeFragment.INSTANCE,
        CurrencyMetaFragment,
        UxReviewSummaryFragment.INSTANCE,
        PdpProductReliabilityFragment.INSTANCE,
        PdpPromotionInfoFragment.INSTANCE,
        PdpEventDisplayPopupFragment.INSTANCE,
        PdpKeyColorFragment.INSTANCE,
        PdpCatalogProductPriceInfoFragment.INSTANCE,
        UxCommonColorFragment,
        PdpCommonTextFragment,
        PdpCommonImageFragment
    )
}
