package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * 바로 별점/리뷰 모달에 사용되는 정보를 담고있는 modal
 *
 * @param [product] 주문 정보
 * @param [title] 타이틀
 * @param [review] UxQuickReview 정보 (별점/리뷰가 작성되어 있을 경우)
 */
data class UxQuickReviewWriteInfo(
    val product: UxReviewWriteOrderProduct,
    val title: UxCommonText,
    val review: UxQuickReview?,
    val ubl: UxUbl?,
)
