/*
 * Holds one image-and-text carousel entry, where only the id and the ImageFoundation image must be
 * present and the link, texts and UxUbl may be null.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * As a data class, two entries with equal fields compare equal and hash alike.
 */
@StabilityInferred(parameters = 0)
data class DDPImageTextCarouselItem(
    val id: String,
    val landingUrl: String?,
    val imageUrl: ImageFoundation,
    val title: TextElement?,
    val subTitle: TextElement?,
    val ubl: UxUbl?,
)
