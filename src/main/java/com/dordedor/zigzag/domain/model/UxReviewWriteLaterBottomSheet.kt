/*
 * Holds the title and description texts for the write-later bottom sheet as common text values.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewWriteLaterBottomSheet(
    val title: UxCommonText,
    val description: UxCommonText
)
