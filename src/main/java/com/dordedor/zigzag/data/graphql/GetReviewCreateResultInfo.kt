/*
 * Holds a review id for the create-result query resource and lists the fragments that query relies
 * on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphElements
import fragment.DefaultGraphFragment

data class GetReviewCreateResultInfo(
    val reviewId: String
) : GraphResGraphQueries(R.string.query_get_review_create_result_info) {

    /**
     * The getter builds a new set on every read. Some entries are shared-model objects referenced
     * directly and others are INSTANCE singletons, and every entry must be a GraphElements for
     * setOf to type-check.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxReviewLineBannerFragment.INSTANCE,
            UxReviewProfileExtensionFragment.INSTANCE,
            UxCommonTextFragment,
            UxCommonImageUrlFragment,
            UxCommonButtonFragment,
            UxReviewCreatedRankingBenefitBoostFragment.INSTANCE,
            UxBackgroundCommonTextFragment.INSTANCE,
            UxProductOptionDetailFragment.INSTANCE,
            DefaultGraphFragment.INSTANCE
        )
    }
}
