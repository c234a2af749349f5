/*
 * One page of saved products, with an optional banner, a total count and cursor paging fields.
 */
package com.dordedor.zigzag.domain.model

data class SavedProductList(
    val itemList: List<SavedProduct>,
    val banner: UxSavedProductBanner? = null,
    val totalCount: Int,
    val hasNext: Boolean? = false,
    val endCursor: String? = null,
)
