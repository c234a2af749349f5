/*
 * Describes one carousel component as data: an id and type from DDPComponent, a required header,
 * and a list of items that the nested class defines.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation

@StabilityInferred(parameters = 0)
data class DDPImageAndTitleDescCarousel(
    override val id: String,
    override val type: DDPComponentType,
    val header: HeaderElement,
    val itemList: List<ImageAndTitleDescCarouselItem>
) : DDPComponent {
    /**
     * Each item needs an image, landing URL and main title; title image, subtitle and ubl may be
     * null, so readers must handle their absence.
     */
    @StabilityInferred(parameters = 0)
    data class ImageAndTitleDescCarouselItem(
        val imageUrl: ImageFoundation,
        val landingUrl: StringFoundation,
        val mainTitle: TextElement,
        val mainTitleImage: ImageFoundation?,
        val subTitle: TextElement?,
        val ubl: UxUbl?,
    )
}
