/*
 * Holds the filter item responses that make up an item category.
 */
package com.dordedor.zigzag.data.response

data class UxItemCategoryResponse(
    val filterItemList: List<UxItemFilterResponse>,
)
