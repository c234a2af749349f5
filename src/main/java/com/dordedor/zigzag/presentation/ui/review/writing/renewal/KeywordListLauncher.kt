package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding

internal suspend fun ReviewWritingRenewalContentFragment.KeywordListLauncher(
    binding: ReviewWritingRenewalItemContentBinding
) {
    // Suspends until getKeywordsFlow() completes or this coroutine is cancelled.
    viewModel.getKeywordsFlow().collect(KeywordListCollector(this, binding))
}
