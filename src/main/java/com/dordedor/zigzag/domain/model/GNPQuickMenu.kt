/*
 * Describes one quick menu entry: an optional text label, a required image, a landing URL and
 * optional log data.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.log.model.UxUbl

data class GNPQuickMenu(
    val name: TextElement?,
    val image: ImageFoundation,
    val landingUrl: String,
    val ubl: UxUbl?
)
