/*
 * Bundles an alarm-check flag and a reply input with a string resource id, and declares one
 * fragment dependency through an overridden getter.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.CreateUxReviewUserReplyResultInput
import com.pelribex.network.core.graphql.GraphElements

/**
 * 제품 리뷰 응답 작성
 * */
@StabilityInferred(parameters = 0)
data class CreateUxReviewUserReplyQuery(val isCheckAlarm: Boolean, val input: CreateUxReviewUserReplyResultInput) : GraphResGraphQueries(R.string.query_create_ux_review_user_reply_result) {
    /**
     * The getter runs on every read and yields a one-element set holding
     * UxReviewUserReplyFragment.INSTANCE.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(UxReviewUserReplyFragment.INSTANCE)
}
