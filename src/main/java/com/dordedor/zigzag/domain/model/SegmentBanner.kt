/*
 * Immutable value with everything a segment banner carries: required text and background color, an
 * optional icon and border, a landing URL and an optional UxUbl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation

data class SegmentBanner(
    val icon: ImageFoundation?,
    val text: TextElement,
    val border: StrokeFoundation?,
    val background: ColorFoundation,
    val landingUrl: String,
    val ubl: UxUbl?,
)
