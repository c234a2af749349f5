/*
 * Passes each emitted ProductReviewPhotoBlurInfo to the view model's checkBlurBottomSheetGuide, so
 * a flow can be collected directly into that check.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import com.dordedor.zigzag.domain.model.ProductReviewPhotoBlurInfo
import kotlinx.coroutines.flow.FlowCollector

class PhotoBlurInfoCollector(
    private val viewModel: ReviewWritingRenewalViewModel
) : FlowCollector<ProductReviewPhotoBlurInfo> {

    override suspend fun emit(value: ProductReviewPhotoBlurInfo) {
        viewModel.checkBlurBottomSheetGuide(value)
    }
}
