/*
 * Holds a review topic's key string together with its display title string.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UxReviewTopic(
    /** 키 */
    val key: String,
    /** UI 표시용 이름 */
    val displayTitle: String,
)
