/*
 * Carries the review-like toggle input and names the mutation text by its string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxToggleReviewLikeButtonInput
import com.pelribex.network.core.graphql.GraphElements

import fragment.DefaultGraphFragment

data class UxToggleReviewLikeButton(
    val input: UxToggleReviewLikeButtonInput,
) : GraphResGraphQueries(R.string.mutation_ux_toggle_review_like_button) {

    /**
     * Declares DefaultGraphFragment as the only dependency; because this is a getter, each read
     * builds a fresh set.
     */
    override val dependencies: Set<GraphElements>
        get() = listOf(DefaultGraphFragment.INSTANCE).toSet()
}
