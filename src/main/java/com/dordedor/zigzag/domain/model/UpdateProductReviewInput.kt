/*
 * Bundles an edited review's id, rating, text and lists, reusing the create-review attribute and
 * attachment types.
 */
package com.dordedor.zigzag.domain.model

data class UpdateProductReviewInput(
    val id: String,
    val rating: Int,
    val contents: String,
    val attributeList: List<CreateProductReviewInputAttribute>,
    val attachmentList: List<CreateProductReviewAttachmentInput>,
)
