package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding

internal suspend fun ReviewWritingRenewalContentFragment.CountLauncher(
    binding: ReviewWritingRenewalItemContentBinding
) {
    // Suspends until pageIndexFlow completes or this coroutine is cancelled.
    viewModel.pageIndexFlow.collect(CountCollector(this, binding))
}
