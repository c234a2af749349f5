/*
 * Wraps a list of goods filter option responses in one data object.
 */
package com.dordedor.zigzag.data.response

data class UxGoodsFilterOptionList(
    val itemList: List<UxGoodsFilterOptionResponse>
)
