/*
 * Binds the editor view model's coupon preview flow to the activity's view. A newer value cancels
 * a still-running emit.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import kotlinx.coroutines.flow.collectLatest

class CouponStateCollector(
    private val activity: StoryEditorActivity
) {
    suspend fun collectCouponPreview() {
        with(activity) {
            storyEditViewModel.couponPreviewFlow.collectLatest(CouponBindingCollector(activity)::emit)
        }
    }
}
