package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.response.model.UxReviewTagSummary
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

/**
 * Ux리뷰 태그 요약 목록
 */
@StabilityInferred(parameters = 0)
data class UxReviewTagSummaryList(
    /** Ux리뷰 태그 요약 */
    val tagSummaryList: List<UxReviewTagSummary>,
    /** 배경색 */
    val backgroundColor: ColorFoundation?,
    /** 리뷰 점수 */
    val reviewScore: Float?,
    /** 표시용 리뷰 갯수 */
    val displayReviewCount: String?,
    /** Ubl */
    val ubl: UxUbl?,
)
