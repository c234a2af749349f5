/*
 * Carries every field sent to renew a quick product review in one value.
 */
package com.dordedor.zigzag.domain.model

/**
 * The attribute list is required, but the attachment, image and video lists and the linked URL may
 * each be null.
 */
data class RenewQuickProductReviewInput(
    val id: String,
    val rating: Int,
    val contents: String,
    val attributeList: List<CreateProductReviewInputAttribute>,
    val attachmentList: List<CreateProductReviewAttachmentInput>?,
    val imageList: List<ProductReviewImageInput>?,
    val videoList: List<ProductReviewVideoInput>?,
    val linkedUrl: String?
)
