/*
 * Plain data for a saved-product banner: optional icon, text, border stroke, background colour,
 * optional landing URL and optional ubl, with no behaviour of its own.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation

data class UxSavedProductBanner(
    val icon: ImageFoundation?,
    val text: TextElement,
    val border: StrokeFoundation,
    val backgroundColor: ColorFoundation,
    val landingUrl: String?,
    val ubl: UxUbl?
)
