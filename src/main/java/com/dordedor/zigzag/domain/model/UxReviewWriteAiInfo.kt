/*
 * Combines guide text and button settings with remaining and maximum generation counts.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewWriteAiInfo(
    val guideText: UxReviewWriteAiGuideText,
    val button: UxReviewWriteAiButton,
    val remainingCount: Int,
    val maxGenerationCount: Int
)
