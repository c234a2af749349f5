package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.Parcelize

/**
 * Ux리뷰 통계
 */
@Parcelize
@ClassRetainedMarker
@StabilityInferred(parameters = 1)
data class UxReviewStats(
    /** 외부 Ux리뷰 통계 */
    val external: UxReviewMetrics,
    /** 내부 Ux리뷰 통계 */
    val internal: UxReviewMetrics,
    /** 전체 Ux리뷰 통계 */
    val total: UxReviewMetrics,
) : Parcelable
