package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding

internal suspend fun ReviewWritingRenewalContentFragment.CountLauncher(
    binding: ReviewWritingRenewalItemContentBinding
) {
    // Suspends until countFlow completes or this coroutine is cancelled.
    viewModel.countFlow().collect(CountCollector(this, binding))
}
