/*
 * Describes one icon category keyed by a string, with a required title, landing URL and icon, and
 * an optional UxUbl value.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class DDPIconCategory(
    val key: String,
    val title: TextElement,
    val landingUrl: String,
    val icon: ImageFoundation,
    val ubl: UxUbl?,
)
