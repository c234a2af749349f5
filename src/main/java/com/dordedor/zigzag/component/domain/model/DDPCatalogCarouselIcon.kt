/*
 * Immutable DDPComponent pairing an optional header and a list of icon items with a single
 * DDPCatalogCarousel held in item.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DDPCatalogCarouselIcon(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeaderItem?,
    val iconList: List<DDPCatalogCarouselIconItem>,
    val item: DDPCatalogCarousel,
) : DDPComponent
