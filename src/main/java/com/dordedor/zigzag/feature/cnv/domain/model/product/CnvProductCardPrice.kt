/*
 * Price figures held as Ints; only the suffix text may be null.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

data class CnvProductCardPrice(
    val finalPrice: Int,
    val finalPriceDiscountRate: Int,
    val finalPriceSuffix: String?,
    val maxPrice: Int,
)
