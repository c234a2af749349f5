/*
 * Describes an image-text carousel component as data.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.paris.element.HeaderElement

/**
 * Image ratio, column count and header may each be null, so consumers must choose defaults;
 * besides id and type, only the item list is required.
 */
@StabilityInferred(parameters = 0)
data class DDPImageTextCarousel(
    override val id: String,
    override val type: DDPComponentType,
    val imageRatio: Float?,
    val columnCount: Float?,
    val header: HeaderElement?,
    val itemList: List<DDPImageTextCarouselItem>,
) : DDPComponent
