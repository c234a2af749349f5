/*
 * Holds an image URL with optional border and background color settings.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class ClassifiedImage(
    val url: ImageFoundation,
    val border: UxBorder?,
    val backgroundColor: ColorFoundation?
)
