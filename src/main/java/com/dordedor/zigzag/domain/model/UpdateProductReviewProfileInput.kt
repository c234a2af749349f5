/*
 * Carries optional review-profile fields, each defaulting to null when omitted.
 */
package com.dordedor.zigzag.domain.model

data class UpdateProductReviewProfileInput(
    val nickname: String? = null,
    val imageObjectKey: String? = null,
    val imageId: String? = null,
    val isVisible: Boolean? = null
)
