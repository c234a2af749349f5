/*
 * Wraps a single nullable carousel payload for the operation catalog carousel.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPGoodsGroupResponse(
    val ddpBasicCatalogCarouselOperation: DDPComponent.DDPCarouselData?
)
