/*
 * Pairs a catalog product ID with an ad review recommendation group query stored as a string
 * resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.UxGoodsGroupFragment

/**
 * 광고 리뷰 추천 그룹 쿼리
 *
 * @property catalogProductId 카탈로그 ID
 */
data class GetAdReviewRecommendGroupQuery(
    val catalogProductId: String,
) : GraphResGraphQueries(
    resId = R.string.query_get_ad_review_recommend_group,
) {
    /**
     * Builds a new one-element set on each read.
     */
    override val dependencies: Set<UxGoodsGroupFragment>
        get() = setOf(
            UxGoodsGroupFragment.INSTANCE
        )
}
