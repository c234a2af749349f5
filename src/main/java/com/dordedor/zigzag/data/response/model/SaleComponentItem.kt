/*
 * Wraps a single sale product payload under a product field.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse

data class SaleComponentItem(
    val product: UxItemGoodsResponse
)
