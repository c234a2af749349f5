/*
 * Type and id pair held as SalePageInfoInput's optional sorting value.
 */
package com.dordedor.zigzag.data.model

data class SalePageInfoSortingInput(
    val type: String,
    val id: String
)
