/*
 * Forwards every coupon preview emitted by a flow, null included, directly into the activity's
 * coupon preview view.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import com.dordedor.zigzag.presentation.model.CouponPreviewUiModel
import kotlinx.coroutines.flow.FlowCollector

class CouponBindingCollector(
    private val activity: StoryEditorActivity
) : FlowCollector<CouponPreviewUiModel?> {
    override suspend fun emit(value: CouponPreviewUiModel?) {
        with(activity) {
            binding.couponPreview.setCoupon(value)
        }
    }
}
