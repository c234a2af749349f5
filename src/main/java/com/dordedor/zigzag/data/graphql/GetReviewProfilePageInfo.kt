/*
 * Combines a reviewer id with a list input for the profile-page query resource and declares three
 * fragments that query depends on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxUserReviewListInput
import com.pelribex.network.core.graphql.GraphElements

data class GetReviewProfilePageInfo(
    val reviewerId: String,
    val input: UxUserReviewListInput
) : GraphResGraphQueries(R.string.query_get_review_profile_page_info) {

    /**
     * UxReviewFragment is also the only dependency of GetReviewDetail.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxReviewProfileFragment.INSTANCE,
            UxReviewFragment.INSTANCE,
            ProductReviewLikeButtonFragment.INSTANCE
        )
    }
}
