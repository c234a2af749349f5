package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import com.dordedor.zigzag.domain.model.ProductReviewPhotoBlurInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PhotoBlurCollector(
    private val fragment: ReviewWritingRenewalContentFragment,
) : FlowCollector<ProductReviewPhotoBlurInfo> {

    /**
     * Needs no binding. emitPhotoBlur is called on the fragment itself.
     */
    override suspend fun emit(value: ProductReviewPhotoBlurInfo) {
        fragment.apply { emitPhotoBlur(value) }
    }
}
