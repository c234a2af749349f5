/*
 * Wraps the reviewable-item info for the my-page review menu in a single non-null field.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MyPageReviewMenuResponse(
    val uxReviewableInfoList: UxReviewableListInfo,
)
