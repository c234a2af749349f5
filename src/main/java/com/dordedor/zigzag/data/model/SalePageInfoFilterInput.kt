/*
 * Type and id pair used as one entry in SalePageInfoInput's optional filter list.
 */
package com.dordedor.zigzag.data.model

data class SalePageInfoFilterInput(
    val type: String,
    val id: String
)
