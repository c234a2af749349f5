/*
 * Holds a title, a description, a keyword list, two button states and a minimum selection count
 * for a keyword bottom sheet, as plain data with no logic.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxAiReviewKeywordBottomSheet(
    val title: UxCommonText,
    val description: UxCommonText,
    val keywordList: List<UxReviewKeyword>,
    val inactiveButton: UxCommonButton,
    val activeButton: UxCommonButton,
    val minSelectionCount: Int,
)
