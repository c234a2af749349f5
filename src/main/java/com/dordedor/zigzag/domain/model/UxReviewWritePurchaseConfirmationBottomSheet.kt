/*
 * Groups description info with the done and back buttons of a purchase-confirmation bottom sheet;
 * as a data class, equality compares all three fields.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonButton

data class UxReviewWritePurchaseConfirmationBottomSheet(
    val descriptionInfo: UxReviewDescriptionInfo,
    val doneButton: UxCommonButton,
    val backButton: UxCommonButton,
)
