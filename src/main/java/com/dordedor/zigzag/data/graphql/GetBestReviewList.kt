package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxBestReviewListInput

/**
 * 베스트 리뷰 목록 쿼리
 *
 * @property input 베스트 리뷰 목록 조회 입력값
 */
data class GetBestReviewList(
    val input: UxBestReviewListInput,
) : GraphResGraphQueries(
    resId = R.string.query_best_review_list
) {
    /**
     * The type is narrowed to Set<UxReviewFragment>, so adding another fragment means widening it.
     */
    override val dependencies: Set<UxReviewFragment>
        get() = setOf(
            UxReviewFragment.INSTANCE
        )
}
