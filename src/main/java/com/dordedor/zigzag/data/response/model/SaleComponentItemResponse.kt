/*
 * Pairs a time-deal sale component with its product payload, which may be null.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.domain.model.SaleComponent

data class SaleComponentItemResponse(
    val timeDeal: SaleComponent.SaleTimeDeal,
    val product: UxItemGoodsResponse?
)
