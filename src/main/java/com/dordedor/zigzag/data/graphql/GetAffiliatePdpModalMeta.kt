/*
 * Carries a shop ID and a nullable product ID for a modal information query stored as a string
 * resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

/**
 * 제휴사 ~~ ZIGZIN PDP 를 하기위한 Modal 정보조회 Query
 */
data class GetAffiliatePdpModalMeta(
    val shopId: String,
    val productId: String?,
) : GraphResGraphQueries(
    resId = R.string.query_affiliate_pdp_modal_meta
) {
    /**
     * Lists the four fragment instances declared as this query's dependencies.
     */
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            AffCommonColorFragment.INSTANCE,
            AffCommonTextFragment.INSTANCE,
            AffCommonHtmlTextFragment.INSTANCE,
            AffCommonImageUrlFragment.INSTANCE
        )
}
