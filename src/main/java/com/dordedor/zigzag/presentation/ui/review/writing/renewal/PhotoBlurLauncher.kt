package com.dordedor.zigzag.presentation.ui.review.writing.renewal

internal suspend fun ReviewWritingRenewalContentFragment.PhotoBlurLauncher() {
    // Suspends until photoBlurFlow completes or this coroutine is cancelled.
    viewModel.photoBlurFlow().collect(PhotoBlurCollector(this))
}
