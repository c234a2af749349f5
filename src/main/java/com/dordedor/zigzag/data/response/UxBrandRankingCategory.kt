/*
 * Carries a brand ranking category's type, a nullable fixed flag and its list of filter items.
 */
package com.dordedor.zigzag.data.response

data class UxBrandRankingCategory(
    val type: UxItemType,
    val fixed: Boolean?,
    val filterItemList: List<UxItemFilterResponse>
)
