/*
 * Groups the guide, selected and regenerate messages with an optional UxUbl; the regenerate
 * message carries its own count.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewWriteAiKeywordGuideText(
    val guideMessage: UxCommonText,
    val selectedMessage: UxCommonText,
    val regenerateMessage: UxReviewWriteAiRegenerateMessage,
    val ubl: UxUbl?,
)
