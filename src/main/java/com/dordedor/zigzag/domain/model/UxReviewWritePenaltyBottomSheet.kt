/*
 * Holds the title and description texts of a penalty bottom sheet.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewWritePenaltyBottomSheet(
    val title: UxCommonText,
    val description: UxCommonText,
)
