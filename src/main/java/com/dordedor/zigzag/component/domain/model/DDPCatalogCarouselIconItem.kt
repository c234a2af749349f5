/*
 * Value tying one catalog product id to its thumbnail and an optional UxUbl; unlike the classes
 * around it, it is not a DDPComponent.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl

@StabilityInferred(parameters = 0)
data class DDPCatalogCarouselIconItem(
    val catalogProductId: String,
    val thumbnail: DDPImage,
    val ubl: UxUbl?,
)
