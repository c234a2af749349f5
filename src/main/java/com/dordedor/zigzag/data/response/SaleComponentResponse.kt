/*
 * Describes one sale component by id and type, with an optional dynamic type and item.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SaleComponent

data class SaleComponentResponse(
    val id: String,
    val type: SaleComponent.SaleComponentType,
    val dynamicType: SaleComponent.DynamicType?,
    val item: SaleComponentItemResponse?
)
