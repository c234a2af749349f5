/*
 * Pairs a default category with the filter options offered for shop lists.
 */
package com.dordedor.zigzag.data.response

data class ShopFilterInfoData(val defaultCategory: String, val optionList: List<ShopFilterOptionData>)
