/*
 * Wraps one non-null DDPCatalogCarouselIconRes in the single property ddpIconCatalogCarousel.
 */
package com.dordedor.zigzag.data.response

data class DDPCatalogCarouselIconResponse(
    val ddpIconCatalogCarousel: DDPCatalogCarouselIconRes,
)
