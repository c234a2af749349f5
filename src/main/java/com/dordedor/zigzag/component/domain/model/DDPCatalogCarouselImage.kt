/*
 * Immutable DDPComponent combining one DDPBanner with a DDPCatalogCarousel; aspectRatio is
 * nullable, so callers must handle its absence.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DDPCatalogCarouselImage(
    override val id: String,
    override val type: DDPComponentType,
    val aspectRatio: Float?,
    val banner: DDPBanner,
    val item: DDPCatalogCarousel,
) : DDPComponent
