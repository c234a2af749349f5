/*
 * Plain pair of one catalog carousel and an optional button, with no component id or type.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DDPMultilineCarouselItem(
    val item: DDPCatalogCarousel,
    val button: DDPButton?
)
