package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * 리뷰 설명 (제목 + 설명)
 */
data class UxReviewDescriptionInfo(
    val title: UxCommonText,
    val description: UxCommonText
)
