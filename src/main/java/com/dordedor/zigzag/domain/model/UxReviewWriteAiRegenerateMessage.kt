/*
 * Splits a remaining-count line into prefix text, an Int count and suffix text, with separate
 * guide text.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewWriteAiRegenerateMessage(
    val guideText: UxCommonText,
    val remainingCountPrefixText: UxCommonText,
    val remainingCount: Int,
    val remainingCountSuffixText: UxCommonText,
)
