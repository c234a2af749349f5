/*
 * Describes a banner with an icon, title, button, colours, an optional landing URL and log data,
 * and always carries one nudge.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class HighlightBanner(
    val id: String,
    val icon: UxCommonImageUrl?,
    val isLottieIcon: Boolean,
    val title: UxCommonText,
    val button: UxCommonButton,
    val keyColor: UxCommonColor,
    val backgroundColor: UxCommonColor?,
    val landingUrl: String?,
    val nudge: Nudge,
    val ubl: UxUbl?,
) {
    /**
     * The nudge is required on every banner; its type is TEXT or TIMER, and its icon, text and
     * endDate may each be null.
     */
    data class Nudge(
        val id: String,
        val type: NudgeType,
        val icon: UxCommonImageUrl?,
        val text: UxCommonText?,
        val endDate: Long?,
    ) {
        enum class NudgeType { TEXT, TIMER }
    }
}
