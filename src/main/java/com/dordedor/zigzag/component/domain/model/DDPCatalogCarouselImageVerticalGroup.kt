/*
 * Immutable DDPComponent grouping an optional header with a list of
 * DDPImageCatalogCarouselVertical entries; the list is non-null but may be empty.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DDPCatalogCarouselImageVerticalGroup(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeaderItem?,
    val itemList: List<DDPImageCatalogCarouselVertical>,
) : DDPComponent
