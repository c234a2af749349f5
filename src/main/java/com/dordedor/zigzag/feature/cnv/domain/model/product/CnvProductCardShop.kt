/*
 * Holds just a shop name, which may be null.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

data class CnvProductCardShop(
    val name: String?,
)
