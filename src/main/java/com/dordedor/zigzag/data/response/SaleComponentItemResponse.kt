/*
 * Pairs a sale time deal with a product that may be null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SaleComponent

data class SaleComponentItemResponse(
    val timeDeal: SaleComponent.SaleTimeDeal,
    val product: UxItemGoodsResponse?
)
