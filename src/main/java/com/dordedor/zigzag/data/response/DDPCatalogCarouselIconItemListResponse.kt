/*
 * Holds the icon item list carousel component directly as a domain type.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPCatalogCarouselIconItemListResponse(
    val ddpIconCatalogCarousel: DDPComponent.DDPCatalogCarouselIconItemList
)
