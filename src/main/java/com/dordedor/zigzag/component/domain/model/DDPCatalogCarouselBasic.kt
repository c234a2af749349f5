/*
 * Immutable catalog carousel component that implements DDPComponent with an id and a type, and
 * wraps a DDPCatalogCarousel with an optional header, button and category list; style and ubl may
 * be left out and default to null.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl

@StabilityInferred(parameters = 0)
data class DDPCatalogCarouselBasic(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeaderItem?,
    val button: DDPButton?,
    val item: DDPCatalogCarousel,
    val category: List<DDPCategoryItem>?,
    val style: DDPCatalogCarouselStyle? = null,
    val ubl: UxUbl? = null
) : DDPComponent
