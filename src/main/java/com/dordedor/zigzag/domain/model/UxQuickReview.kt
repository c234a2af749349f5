package com.dordedor.zigzag.domain.model

/**
 * 바로 별점만 남기기 정보를 담고있는 modal
 *
 * @param [id] 리뷰 아이디
 * @param [rating] 리뷰 별점
 */
data class UxQuickReview(
    val id: String,
    val rating: Int,
)
