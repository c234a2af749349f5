package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import com.dordedor.zigzag.domain.model.ProductReviewPhotoBlurInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PhotoBlurCollector(
    private val fragment: ReviewWritingRenewalContentFragment,
) : FlowCollector<ProductReviewPhotoBlurInfo?> {

    /**
     * Needs no binding. showBlurGuide is called on the fragment itself; a null value passes through.
     */
    override suspend fun emit(value: ProductReviewPhotoBlurInfo?) {
        fragment.showBlurGuide(value)
    }
}
