package com.dordedor.zigzag.presentation.ui.review.photo_review_list

/**
 * [PhotoReviewListActivity]의 데이터로 사용할 parameter
 *
 * @param reviewSearchEndCursor pagination의 endCursor 값
 * @param reviewSearchHasNext pagination의 hasNext 값
 * @param initialSkipCount 리뷰 리스트의 초기 skip 값
 */
data class PhotoReviewEntryParameter(
    val reviewSearchEndCursor: String? = null,
    val reviewSearchHasNext: Boolean? = null,
    val initialSkipCount: Int? = null,
)
