/*
 * Wraps a single ProductReviewPhotoBlurInfo as the only field of this guide model.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewGuideInfo(
    val photoBlurGuide: ProductReviewPhotoBlurInfo,
)
