/*
 * Text badge that pairs a required TextElement with an optional ColorFoundation background colour.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class DDPTextBadge(
    val text: TextElement,
    val backgroundColor: ColorFoundation?,
)
