/*
 * Wraps a single nullable carousel payload for the automatic catalog carousel.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPGoodsGroupAutoResponse(
    val ddpBasicCatalogCarouselAuto: DDPComponent.DDPCarouselData?
)
