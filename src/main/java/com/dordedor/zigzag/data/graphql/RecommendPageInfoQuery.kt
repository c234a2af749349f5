/*
 * Carries a required page id plus optional department, category, sorting, age, component, cursor
 * and checkbox values, with a string-resource query text; as a data class, two instances are equal
 * only when every one of these values matches.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class RecommendPageInfoQuery(
    val pageId: String,
    val departmentId: String?,
    val categoryId: Int?,
    val sortingId: Int?,
    val ageFilterId: Int?,
    val componentId: String?,
    val after: String?,
    val checkBoxFilterValues: List<String>?,
) : GraphResGraphQueries(
    R.string.query_recommend_page_info
) {
    /**
     * Twelve dependencies are declared: five are reached through an INSTANCE member and seven as
     * plain objects; the getter builds a new set each read.
     */
    override val dependencies get() = setOf(
        UxGoodsCardItemFragment, UxAdDisplayXMidBannerFragment.INSTANCE, UxQuickMenuFragment.INSTANCE,
        UxOneOffNotificationInfo, UxFullWidthImageBannerGroupFragment.INSTANCE,
        UxLineWithMarginFragment.INSTANCE, UxCommonImageFragment,
        UxAdBannerCardFragment, UxBenefitsCardFragment, UxTimeDealCardFragment,
        UxPromotionTCFragment.INSTANCE, UxGoodsGroupFragment,
    )
}
