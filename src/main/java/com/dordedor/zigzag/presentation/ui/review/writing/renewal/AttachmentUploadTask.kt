package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import android.content.Context
import com.dordedor.zigzag.domain.model.SavableReviewAttachmentInfo
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewUploadableVideoSpecification
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewWritingAttachmentViewModel
import com.dordedor.zigzag.util.SingleToast
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Filters the attachments, toasting any message the filter reports, then hands the surviving list
 * to the attachment view model.
 */
internal suspend fun ReviewWritingRenewalContentFragment.AttachmentUploadTask(
    attachments: List<SavableReviewAttachmentInfo>
) {
    // Without an attached context, nothing is filtered or updated.
    val context: Context = context ?: return
    // The fragment's own delegate is private; the activity-scoped Koin lookup yields the same instance.
    val attachmentViewModel: ReviewWritingAttachmentViewModel by activityViewModel()

    // Only a list result is passed on to the attachment view model
    val uploadableAttachments =
        ReviewUploadableVideoSpecification.filterUploadableCadidates(context, attachments) {
            SingleToast.showToast(it)
        } as? List<SavableReviewAttachmentInfo>

    if (uploadableAttachments != null) {
        attachmentViewModel.replaceAttachmentInfoList(uploadableAttachments)
    }
}
