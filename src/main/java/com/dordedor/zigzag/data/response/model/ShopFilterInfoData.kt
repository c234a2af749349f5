/*
 * Pairs a default category name with the filter options listed per category.
 */
package com.dordedor.zigzag.data.response.model

data class ShopFilterInfoData(
    val defaultCategory: String,
    val optionList: List<ShopFilterOptionData>,
)
