package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import android.content.Context
import com.dordedor.zigzag.domain.model.SavableReviewAttachmentInfo
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewUploadableVideoSpecification
import com.dordedor.zigzag.util.SingleToast

/**
 * Filters the attachments, toasting any message the filter reports, then hands the surviving list
 * to the attachment view model.
 */
internal suspend fun ReviewWritingRenewalContentFragment.AttachmentUploadTask(
    attachments: List<SavableReviewAttachmentInfo>
) {
    // Without an attached context, nothing is filtered or updated.
    val context: Context = context ?: return

    // Only a list result is passed on to the attachment view model
    val uploadableAttachments =
        ReviewUploadableVideoSpecification.filterUploadableCandidates(context, attachments) {
            SingleToast.showToast(it)
        } as? List<SavableReviewAttachmentInfo>

    if (uploadableAttachments != null) {
        attachmentViewModel.updateAttachments(uploadableAttachments)
    }
}
