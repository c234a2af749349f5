/*
 * Groups the display parts of one review event banner (icon, bordered background, button, title
 * and subtitle) into one immutable value, with ubl nullable for banners that have none.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation

/**
 * Data class equality compares all ten properties, so banners with identical content count as
 * equal.
 */
@StabilityInferred(parameters = 0)
data class UxReviewEventBanner(
    val id: String,
    val type: String,
    val iconImageUrl: ImageFoundation,
    val background: UxBannerBackground,
    val backgroundBorder: StrokeFoundation,
    val button: ButtonElement,
    val title: TextElement,
    val subTitle: TextElement,
    val bannerStyle: String,
    val ubl: UxUbl?,
)
