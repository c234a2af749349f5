/*
 * Binding adapter that passes a non-null attachment list to ReviewAttachmentView and ignores null.
 */
package com.dordedor.zigzag.presentation.ui.review.list.attachment

import androidx.databinding.BindingAdapter

@BindingAdapter("attachmentData")
internal fun ReviewAttachmentView.bindAttachmentData(item: ReviewAttachmentList?) {
    item?.let { setAttachmentData(it) }
}
