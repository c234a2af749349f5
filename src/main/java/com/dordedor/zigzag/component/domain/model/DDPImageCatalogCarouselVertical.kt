/*
 * Pairs a banner with a catalog carousel as a single component, with id and type from
 * DDPComponent.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Only aspectRatio may be null; banner and item are required.
 */
@StabilityInferred(parameters = 0)
data class DDPImageCatalogCarouselVertical(
    override val id: String,
    override val type: DDPComponentType,
    val aspectRatio: Float?,
    val banner: DDPBanner,
    val item: DDPCatalogCarousel
) : DDPComponent
