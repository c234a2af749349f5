/*
 * Holds one content section of the review form: its type, position, title, placeholder and a
 * required content constraint, with mileage, text-check, AI, created-review and log data left null
 * when absent.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * As a data class, copy() changes single fields and leaves the rest as they are.
 */
data class UxReviewWriteContentComponent(
    val type: ReviewUxComponentType,
    val position: Int,
    val title: UxCommonText,
    val mileageCondition: UxReviewWriteMileageCondition?,
    val checkTextCondition: UxCheckTextCondition?,
    val placeholder: String,
    val aiWriteInfo: UxReviewWriteAiInfo?,
    val aiKeywordWriteInfo: UxReviewWriteAiKeywordInfo?,
    val contentConstraint: UxReviewWriteContentConstraint,
    val review: UxReviewCreated?,
    val ubl: UxUbl?,
)
