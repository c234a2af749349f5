/*
 * Loads the bottom bar for the view model's catalog product and pushes both the bar and its
 * saved-product flag into the view model. Any failure is passed to throwIfFailure rather than
 * being caught here.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import com.dordedor.zigzag.util.throwIfFailure

internal class LoadPdpBottomBarCoroutine(
    private val viewModel: ReviewDetailViewModel
) {
    suspend fun invoke() {
        runCatching<Unit> {
            viewModel.reviewRepository.getUxReviewPdpBottomBar(viewModel.catalogProductId)
                .also {
                    viewModel.setBottomBar(it)
                    // The saved state comes from the same response as the bar.
                    viewModel.setSaved(it.isSavedProduct)
                }
        }.throwIfFailure()
    }
}
