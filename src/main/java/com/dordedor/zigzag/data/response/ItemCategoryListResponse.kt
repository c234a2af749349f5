/*
 * Gson fills this nested shape: an activated list wraps categories, each with an icon URL and a
 * list of subcategories.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ItemCategoryListResponse(
    val activatedCategoryList: CategoryList
) {
    data class CategoryList(
        val itemList: List<Category>
    )

    data class Category(
        @SerializedName("ID") val id: String,
        val name: String,
        val iconUrl: String,
        val subCategoryList: List<SubCategory>
    )

    data class SubCategory(
        @SerializedName("ID") val id: String,
        val name: String
    )
}
