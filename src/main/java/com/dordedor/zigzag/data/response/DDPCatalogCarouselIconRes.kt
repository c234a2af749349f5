/*
 * Holds one icon catalog carousel: its id, component type, header, list of icon items, and the
 * carousel component itself.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.domain.model.DDPComponentType

data class DDPCatalogCarouselIconRes(
    val id: String,
    val type: DDPComponentType,
    val header: DDPComponent.DDPHeaderItem,
    val iconList: List<DDPComponent.DDPCatalogCarouselIconItem>,
    val item: DDPComponent.DDPCatalogCarousel,
)
