/*
 * Describes an image-only carousel component: id and type from DDPComponent, a header that may be
 * null, and items holding image and landing URLs.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPHeader

@StabilityInferred(parameters = 0)
data class DDPImageCarousel(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader?,
    val itemList: List<DDPImageCarouselItem>
) : DDPComponent
