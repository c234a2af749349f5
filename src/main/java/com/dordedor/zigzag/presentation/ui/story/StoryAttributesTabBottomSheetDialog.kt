package com.dordedor.zigzag.presentation.ui.story

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.usecase.StoryUseCases
import com.dordedor.zigzag.presentation.model.CouponInfoItemUIModel
import com.dordedor.zigzag.util.SingleToast

/**
 * Issues the coupon and reports the outcome with a toast. A Confirmation result downloads nothing
 * yet: only after the bookmark suggestion dialog's callback does it download with the flag set and
 * log the click.
 */
private suspend fun StoryAttributesTabBottomSheetDialog.issueCouponAndReport(
    viewModel: StoryProgressViewModel,
    item: CouponInfoItemUIModel,
    isCouponValidation: Boolean
) {
    val result = viewModel.issueCoupon(item.id, isCouponValidation)
    when (val state = result.state) {
        is StoryUseCases.Download.DownloadState.Success -> {
            SingleToast.showToastResId(R.string.story_issue_coupon_succeed)
        }
        is StoryUseCases.Download.DownloadState.Failure -> {
            val message = state.message
            // Falls back to the generic error when there is no message or it could not be shown
            if (message == null || SingleToast.showToast(message) == null) {
                SingleToast.showToastResId(R.string.server_error)
            }
        }
        is StoryUseCases.Download.DownloadState.Confirmation -> {
            showBookmarkSuggestDialog {
                applyCouponResult(item)
            }
        }
    }
}

private fun StoryAttributesTabBottomSheetDialog.applyCouponResult(item: CouponInfoItemUIModel) {
    invokeDownloadCoupon(item, true)
    invokeLogCouponDetailClick(item)
}

private suspend fun StoryAttributesTabBottomSheetDialog.removeTaggedProduct(item: ListItemBase.Normal) {
    // A missing view model counts as a failed removal, because anything but true shows the failure
    // toast.
    if (viewModel()?.deleteSelectedProduct(item.card.product) != true) {
        SingleToast.showToastResId(R.string.story_remove_tagged_product_failed_toast)
    }
}
