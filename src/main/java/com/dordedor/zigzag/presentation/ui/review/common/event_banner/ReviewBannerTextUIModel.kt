/*
 * Turns a domain background text into view fields: the plain text, the optional HTML and the
 * parsed colors come from their normal variants, and padding follows from whether a background
 * radius exists.
 */
package com.dordedor.zigzag.presentation.ui.review.common.event_banner

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.dordedor.zigzag.domain.model.UxBackgroundCommonText
import com.dordedor.zigzag.extension.parseColorOrNull

data class ReviewBannerTextUiModel(
    val paddingVertical: Int?,
    val paddingHorizontal: Int?,
    val text: String,
    val html: String?,
    @StyleRes val textStyle: Int?,
    @ColorInt val color: Int?,
    @ColorInt val backgroundColor: Int?,
    val backgroundRadius: Float?,
    val bottomMarginTop: Int? = null
) {
    companion object {
        /**
         * A null text yields null. bottomMarginTop defaults to 0, while textStyle defaults to
         * null.
         */
        fun fromBackgroundText(
            text: UxBackgroundCommonText?, @StyleRes textStyle: Int? = null, bottomMarginTop: Int? = 0
        ): ReviewBannerTextUiModel? = text?.run {
            // Vertical padding is always 0, and horizontal padding is 8 only when backgroundRadius
            // is set: a rounded label gets 8, a plain one 0. The text color comes from the inner
            // text object, while backgroundColor comes from the outer one.
            ReviewBannerTextUiModel(
                paddingVertical = 0,
                paddingHorizontal = if (backgroundRadius != null) 8 else 0,
                text = this.text.text,
                html = this.text.html?.normal,
                textStyle = textStyle,
                color = this.text.color?.normal?.parseColorOrNull(),
                backgroundColor = backgroundColor?.normal?.parseColorOrNull(),
                backgroundRadius = backgroundRadius,
                bottomMarginTop = bottomMarginTop
            )
        }
    }
}
