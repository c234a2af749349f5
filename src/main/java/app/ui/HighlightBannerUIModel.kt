/*
 * Holds what a highlight banner needs to draw its icon, title, button and colors, plus an optional
 * landing URL and a nudge. The nudge shows either text or a countdown. It reads the time through a
 * supplied function rather than a fixed value, so its remaining time is recomputed on every read.
 */
package app.ui

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class HighlightBannerUIModel(
    val icon: ImageFoundation?,
    val isLottieIcon: Boolean,
    val title: TextElement,
    val button: ButtonElement,
    val keyColor: ColorFoundation,
    val backgroundColor: ColorFoundation?,
    val landingUrl: String?,
    val nudge: NudgeUIModel,
    val ubl : UxUbl?
) {
    /**
     * leftTime is recomputed on each access: with endDate 10_000 and getCurrentTime returning
     * 7_000 it is 3_000, and once the current time passes endDate it turns negative.
     */
    data class NudgeUIModel(
        val type: NudgeType,
        val icon: ImageFoundation?,
        val text: com.dordedor.zigzag.paris.element.TextElement?,
        val endDate: Long?,
        val getCurrentTime: () -> Long,
        val leftTimePrefixStr: String,
        val leftTimeDelimiter: String,
        val timeUnitStr: String
    ) {
        // Time remaining until endDate, or null when there is no end date.
        val leftTime: Long? get() = endDate?.let { it - getCurrentTime() }

        enum class NudgeType {
            TEXT,
            TIMER
        }
    }
}
