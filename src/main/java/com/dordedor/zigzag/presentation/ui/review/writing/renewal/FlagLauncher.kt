package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding

internal suspend fun ReviewWritingRenewalContentFragment.FlagLauncher(
    binding: ReviewWritingRenewalItemContentBinding
) {
    // Suspends until loadingFlow completes or this coroutine is cancelled.
    viewModel.loadingFlow.collect(FlagCollector(this, binding))
}
