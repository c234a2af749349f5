/*
 * Immutable value for one review-write component: its type, position, title and guide texts, and a
 * list of nested body input components. The `ubl` value from the log model package is nullable.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewWriteMyBodyProfileComponent(
    val type: ReviewUxComponentType,
    val position: Int,
    val title: UxCommonText,
    val guideText: UxCommonText,
    val componentList: List<UxUserBodyInputComponent>,
    val ubl: UxUbl?,
)
