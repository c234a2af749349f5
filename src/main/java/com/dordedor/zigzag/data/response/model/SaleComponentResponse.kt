/*
 * Holds one sale component from a response, typed with nested SaleComponent domain types; dynamic
 * type and item may be absent.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SaleComponent

data class SaleComponentResponse(
    val id: String,
    val type: SaleComponent.SaleComponentType,
    val dynamicType: SaleComponent.DynamicType?,
    val item: SaleComponentItemResponse?,
)
