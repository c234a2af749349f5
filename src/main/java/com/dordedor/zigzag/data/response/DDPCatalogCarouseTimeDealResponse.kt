/*
 * Wraps an optional time deal carousel component, so callers must handle null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPCatalogCarouseTimeDealResponse(
    val ddpCatalogCarouselTimeDeal: DDPComponent.DDPCatalogCarouselTimeDeal?
)
