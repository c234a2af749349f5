/*
 * Lists one category's age and style choices; either default text may be null.
 */
package com.dordedor.zigzag.data.response.model

data class ShopFilterOptionData(
    val category: String,
    val ageList: List<String>,
    val styleList: List<String>,
    val defaultAgeText: String?,
    val defaultStyleText: String?,
)
