/*
 * Bundles the arguments for a page request with a string resource id passed to
 * GraphResGraphQueries, and lists the fragment objects the request depends on. Only pageId is
 * required; every other argument is nullable and has no default, so callers must pass null
 * explicitly. As a data class, two instances with equal arguments, including equal list contents,
 * compare equal and share a hash code. copy can change one argument, such as after, while keeping
 * the rest.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxCategoryDepthInput
import com.pelribex.network.core.graphql.GraphFragment
import fragment.DefaultGraphFragment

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
     * The getter builds a fresh set on every read, and setOf keeps the listing order and drops
     * duplicates. Every entry is an INSTANCE object except DefaultGraphFragment.title.
     */
    override val dependencies: Set<GraphFragment> get() = setOf(
        com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment.INSTANCE,
        com.dordedor.zigzag.data.graphql.UxSingleHorizontalCardGroupFragment.INSTANCE,
        com.dordedor.zigzag.data.graphql.UxAdDisplayXMidBannerFragment.INSTANCE,
        com.dordedor.zigzag.data.graphql.UxQuickMenuFragment.INSTANCE,
        com.dordedor.zigzag.component.data.query.UxOneOffNotificationInfoFragment.INSTANCE,
        com.dordedor.zigzag.data.graphql.UxFullWidthImageBannerGroupFragment.INSTANCE,
        com.dordedor.zigzag.data.graphql.UxLineWithMarginFragment.INSTANCE,
        com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment.INSTANCE,
        com.dordedor.zigzag.component.data.query.UxAdBannerCardFragment.INSTANCE,
        com.dordedor.zigzag.component.data.query.UxBenefitsCardFragment.INSTANCE,
        com.dordedor.zigzag.component.data.query.UxTimeDealCardFragment.INSTANCE,
        com.dordedor.zigzag.data.graphql.UxPromotionTCFragment.INSTANCE,
        com.dordedor.zigzag.component.data.query.UxGoodsGroupFragment.INSTANCE,
        com.dordedor.zigzag.shared_model.data.query.UxCommonHtmlTextFragment.INSTANCE,
        DefaultGraphFragment.title,
        com.dordedor.zigzag.component.data.query.UxButtonFragment.INSTANCE,
        com.dordedor.zigzag.data.graphql.UxTextTitleFragment.INSTANCE,
        com.dordedor.zigzag.data.graphql.UxRankingProductListGridGroupFragment.INSTANCE,
        com.dordedor.zigzag.component.data.query.UxQuaneTecFragment.INSTANCE,
        com.dordedor.zigzag.component.data.query.UxPromotionFloatingBannerFragment.INSTANCE,
        com.dordedor.zigzag.shared_model.data.query.UxCommonTextColorFragment.INSTANCE,
    )
}
