/*
 * Nests a list of BrandRanking items inside a newBrandList wrapper object.
 */
package com.dordedor.zigzag.data.response

data class NewBrandListResponse(
    val newBrandList: NewBrandList
) {
    data class NewBrandList(
        val itemList: List<BrandRanking>
    )
}
