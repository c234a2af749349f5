/*
 * Product-page flag where a null shop-selection state stays distinct from false.
 */
package com.dordedor.zigzag.domain.model.pdp

data class PdpFlags(
    val isSelectedShop: Boolean?
)
