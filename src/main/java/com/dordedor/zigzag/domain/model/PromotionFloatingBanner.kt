/*
 * Immutable value object for a promotional floating banner; its required nudge is nested, with its
 * own id, optional icon, text and end time.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class PromotionFloatingBanner(
    val id: String,
    val icon: UxCommonImageUrl?,
    val isLottieIcon: Boolean,
    val title: UxCommonText,
    val button: UxCommonButton,
    val keyColor: UxCommonColor,
    val backgroundColor: UxCommonColor?,
    val landingUrl: String?,
    val nudge: Nudge,
    val ubl: UxUbl?
) {
    data class Nudge(
        val id: String,
        val type: NudgeType,
        val icon: UxCommonImageUrl?,
        val text: UxCommonText?,
        val endDate: Long?,
    ) {
        /**
         * Exactly two kinds exist, so a when expression over this enum stays exhaustive with both
         * cases.
         */
        enum class NudgeType {
            TEXT,
            TIMER
        }
    }
}
