/*
 * Immutable value holding mileage amounts plus minimum text length and attachment count.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewWriteMileageCondition(
    val mediaMileage: Int,
    val textMileage: Int,
    val expectedMileage: Int,
    val minTextLength: Int,
    val minAttachmentCount: Int,
)
