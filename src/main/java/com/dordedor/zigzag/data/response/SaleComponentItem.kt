/*
 * Wraps one product response as an item of a sale component.
 */
package com.dordedor.zigzag.data.response

data class SaleComponentItem(
    val product: UxItemGoodsResponse
)
