package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxCategoryDepthInput
import com.pelribex.network.core.graphql.GraphFragment
import fragments.DefaultGraphFragment

/**
 * Only pageId is required. Every other filter is nullable with no default, so callers must pass
 * each one, even as null.
 */
data class GetPageInfoQuery(
    val pageId: String,
    val departmentId: String?,
    val categoryId: Int?,
    val sortingId: Int?,
    val ageFilterId: Int?,
    val componentId: String?,
    val after: String?,
    val subFilterIdList: List<String>?,
    val categoryList: List<UxCategoryDepthInput>?
): GraphResGraphQueries(R.string.query_page_info) {
    /**
     * The fragments come from several packages, which is why they are written fully qualified. A
     * fragment added to the query text needs a matching entry here.
     */
    override fun getDependencies(): Set<GraphFragment> = setOf(
        com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment,
        com.dordedor.zigzag.data.graphql.UxSingleHorizontalCardGroupFragment,
        com.dordedor.zigzag.data.graphql.UxAdDisplayXMidBannerFragment,
        com.dordedor.zigzag.data.graphql.UxQuickMenuFragment,
        com.dordedor.zigzag.component.data.query.UxOneOffNotificationInfoFragment,
        com.dordedor.zigzag.data.graphql.UxFullWidthImageBannerGroupFragment,
        com.dordedor.zigzag.data.graphql.UxLineWithMarginFragment,
        com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment,
        com.dordedor.zigzag.component.data.query.UxAdBannerCardFragment,
        com.dordedor.zigzag.component.data.query.UxBenefitsCardFragment,
        com.dordedor.zigzag.component.data.query.UxTimeDealCardFragment,
        com.dordedor.zigzag.data.graphql.UxPromotionTCFragment,
        com.dordedor.zigzag.component.data.query.UxGoodsGroupFragment,
        com.dordedor.zigzag.shared_model.data.query.UxCommonHtmlTextFragment,
        DefaultGraphFragment.title,
        com.dordedor.zigzag.component.data.query.UxButtonFragment,
        com.dordedor.zigzag.data.graphql.UxTextTitleFragment,
        com.dordedor.zigzag.data.graphql.UxRankingProductListGridGroupFragment,
        com.dordedor.zigzag.component.data.query.UxQuaneTecFragment,
        com.dordedor.zigzag.component.data.query.UxPromotionFloatingBannerFragment,
        com.dordedor.zigzag.shared_model.data.query.UxCommonTextColorFragment,
    )
}
