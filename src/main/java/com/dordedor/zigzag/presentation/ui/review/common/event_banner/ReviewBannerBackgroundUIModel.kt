/*
 * Maps a domain UxBannerBackground into display fields: the radius is copied as is, and the image
 * URL and color come from their normal variants, with the color string parsed into a color int.
 */
package com.dordedor.zigzag.presentation.ui.review.common.event_banner

import androidx.annotation.ColorInt
import com.dordedor.zigzag.domain.model.UxBannerBackground
import com.dordedor.zigzag.extension.parseColorOrNull

data class ReviewBannerBackgroundUiModel(
    val aspectRatio: Float?, val radius: Float?, val imageUrl: String?, @ColorInt val color: Int?
) {
    companion object {
        /**
         * aspectRatio is always null in this mapping, whatever the source holds.
         */
        fun fromBackground(model: UxBannerBackground): ReviewBannerBackgroundUiModel = ReviewBannerBackgroundUiModel(
            aspectRatio = null,
            radius = model.radius,
            imageUrl = model.imageUrl?.normal,
            color = model.color?.normal?.parseColorOrNull()
        )
    }

    object ReviewEventBackgroundMapper {
        /**
         * Delegates to fromBackground, so both entry points return equal models.
         */
        fun map(model: UxBannerBackground): ReviewBannerBackgroundUiModel = fromBackground(model)
    }
}
