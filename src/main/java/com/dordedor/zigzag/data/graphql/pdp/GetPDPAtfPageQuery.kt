/*
 * Describes the above-the-fold product page query by pairing its string resource with a page input
 * and listing the fragments the query depends on. It takes the same input type as the
 * below-the-fold query, so one input value can build both requests.
 */
package com.dordedor.zigzag.data.graphql.pdp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.PDPBottomGroupFragment
import com.dordedor.zigzag.data.graphql.PDPCenterAlignedTextBannerFragment
import com.dordedor.zigzag.data.graphql.PDPColorChipFragment
import com.dordedor.zigzag.data.graphql.PDPColorSwatchCarouselFragment
import com.dordedor.zigzag.data.graphql.PDPCommonTextWithImageFragment
import com.dordedor.zigzag.data.graphql.PDPErrorPageFragment
import com.dordedor.zigzag.data.graphql.PDPHeaderFragment
import com.dordedor.zigzag.data.graphql.PDPImageBannerGroupFragment
import com.dordedor.zigzag.data.graphql.PDPLineWithMarginFragment
import com.dordedor.zigzag.data.graphql.PDPLiveBannerFragment
import com.dordedor.zigzag.data.graphql.PDPPriceGroupFragment
import com.dordedor.zigzag.data.graphql.PDPSimpleTextBannerFragment
import com.dordedor.zigzag.data.graphql.PDPTitleWithProductSummaryFragment
import com.dordedor.zigzag.data.model.PDPPageInfoInput
import com.pelribex.network.core.graphql.GraphElements

data class GetPDPAtfPageQuery(
    val input: PDPPageInfoInput,
) : GraphResGraphQueries(R.string.query_pdp_atf_page) {
    /**
     * The getter builds a new set of thirteen fragment instances on every read. Because it is a
     * set, listing a fragment twice would add nothing. The error page fragment also appears in the
     * below-the-fold set.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            PDPHeaderFragment.INSTANCE,
            PDPLineWithMarginFragment.INSTANCE,
            PDPImageBannerGroupFragment.INSTANCE,
            PDPTitleWithProductSummaryFragment.INSTANCE,
            PDPPriceGroupFragment.INSTANCE,
            PDPSimpleTextBannerFragment.INSTANCE,
            PDPColorChipFragment.INSTANCE,
            PDPCenterAlignedTextBannerFragment.INSTANCE,
            PDPBottomGroupFragment.INSTANCE,
            PDPErrorPageFragment.INSTANCE,
            PDPCommonTextWithImageFragment.INSTANCE,
            PDPLiveBannerFragment.INSTANCE,
            PDPColorSwatchCarouselFragment.INSTANCE,
        )
    }
}
