/*
 * Holds the minimum and maximum bounds for review text length and attachment count.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewWriteContentConstraint(
    val minTextLength: Int,
    val maxTextLength: Int,
    val minAttachmentCount: Int,
    val maxAttachmentCount: Int
)
