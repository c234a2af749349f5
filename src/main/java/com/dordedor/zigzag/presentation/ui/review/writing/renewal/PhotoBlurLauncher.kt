package com.dordedor.zigzag.presentation.ui.review.writing.renewal

internal suspend fun ReviewWritingRenewalContentFragment.PhotoBlurLauncher() {
    // Suspends until photoBlurGuide completes or this coroutine is cancelled.
    viewModel.photoBlurGuide.collect(PhotoBlurCollector(this))
}
