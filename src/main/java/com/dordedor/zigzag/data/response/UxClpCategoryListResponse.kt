/*
 * Carries a component's type and a category tree, where each item may nest subcategories of the
 * same item type.
 */
package com.dordedor.zigzag.data.response

data class UxClpCategoryListResponse(override val type: UxItemType, val categoryList: List<UxClpCategoryItemResponse>) : UxComponentResponse {

    /**
     * Optional fields default to null, so items without subcategories need not supply them.
     */
    data class UxClpCategoryItemResponse(
        val id: String,
        val name: String,
        val alias: String? = null,
        val subCategoryList: List<UxClpCategoryItemResponse>? = null,
        val landingUrl: String? = null,
        val isAll: Boolean? = null,
    )
}
