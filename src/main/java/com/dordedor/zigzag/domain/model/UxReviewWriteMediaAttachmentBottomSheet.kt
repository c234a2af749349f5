/*
 * Holds the description info plus the done and back buttons for the media attachment bottom sheet.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonButton

data class UxReviewWriteMediaAttachmentBottomSheet(
    val descriptionInfo: UxReviewDescriptionInfo,
    val doneButton: UxCommonButton,
    val backButton: UxCommonButton
)
