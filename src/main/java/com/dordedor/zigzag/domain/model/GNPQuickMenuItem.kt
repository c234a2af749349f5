/*
 * One quick-menu entry: optional label text, an image, a required landing URL string and an
 * optional UxUbl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class GNPQuickMenuItem(
    val name: TextElement?,
    val image: ImageFoundation,
    val landingUrl: String,
    val ubl: UxUbl?
)
