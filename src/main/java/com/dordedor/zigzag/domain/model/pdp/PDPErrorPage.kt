/*
 * Holds an error page's image, main and sub texts and retry button, all nullable, so any may be
 * absent.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class PDPErrorPage(
    val mainImage: ImageFoundation?,
    val mainText: TextElement?,
    val subText: TextElement?,
    val retryButton: ButtonElement?
)
