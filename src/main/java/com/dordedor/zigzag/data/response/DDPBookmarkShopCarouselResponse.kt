/*
 * Wraps a bookmark shop carousel component and holds the domain type directly, without mapping.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPBookmarkShopCarouselResponse(
    val ddpBookmarkShopCarousel: DDPComponent.DdpBookmarkShopCarousel
)
