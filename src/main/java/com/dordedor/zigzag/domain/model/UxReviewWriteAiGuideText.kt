/*
 * Holds a guide message for each AI writing stage, a character count and a regenerate message.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewWriteAiGuideText(
    val defaultMessage: UxCommonText,
    val writingMessage: UxCommonText,
    val completedMessage: UxCommonText,
    val charCount: Int,
    val regenerateMessage: UxReviewWriteAiRegenerateMessage
)
