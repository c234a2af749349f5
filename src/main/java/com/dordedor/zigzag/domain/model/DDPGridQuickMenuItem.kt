/*
 * Describes one quick-menu grid tile with an id, an image, a landing URL string, an optional title
 * and an optional UxUbl value.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class DDPGridQuickMenuItem(
    val id: String,
    val imageUrl: ImageFoundation,
    val landingUrl: String,
    val title: TextElement?,
    val ubl: UxUbl?,
)
