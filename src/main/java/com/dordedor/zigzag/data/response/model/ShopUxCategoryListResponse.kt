/*
 * Wraps a nullable list of category entries, so a missing list and an empty one stay distinct.
 */
package com.dordedor.zigzag.data.response.model

data class ShopUxCategoryListResponse(
    val textCategoryList: List<ShopUxCategory>?
)
