/*
 * Bundles the guide text, button, two counts and an optional UxUbl; nothing here keeps its
 * remainingCount in step with the regenerate message's.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class UxReviewWriteAiKeywordInfo(
    val guideText: UxReviewWriteAiKeywordGuideText,
    val button: UxReviewWriteAiKeywordButton,
    val remainingCount: Int,
    val maxGenerationCount: Int,
    val ubl: UxUbl?,
)
