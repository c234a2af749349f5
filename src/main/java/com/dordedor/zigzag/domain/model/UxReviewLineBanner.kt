/*
 * Review line banner data: id, type, background, optional border stroke and event title text.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.foundation.StrokeFoundation

data class UxReviewLineBanner(
    val id: String,
    val type: String,
    val background: UxBannerBackground,
    val backgroundBorder: StrokeFoundation?,
    val eventTitle: TextElement,
)
