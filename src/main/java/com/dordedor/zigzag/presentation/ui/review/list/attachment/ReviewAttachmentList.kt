package com.dordedor.zigzag.presentation.ui.review.list.attachment

/**
 * A review item that shows its attachments: either paged one by one or in a carousel.
 * attachmentPosition is a pending position the attachment view moves to once the list is shown.
 */
interface ReviewAttachmentList {
    val isAttachmentPaging: Boolean

    val attachmentItemList: List<ReviewAttachmentItemUiModel>

    var attachmentPosition: Int?

    /**
     * Resets the pending position once it has been applied.
     */
    fun clear() {
        attachmentPosition = null
    }

    /**
     * Records the page the pager settled on; the attachment list itself is not changed.
     */
    fun removeAt(index: Int) {
        attachmentPosition = index
    }
}
