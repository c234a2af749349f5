/*
 * As a UxComponentResponse it can appear in a page's item lists; every field but type defaults to
 * null.
 */
package com.dordedor.zigzag.data.response

data class UxNoResultsResponse(
    override val type: UxItemType,
    val noResultsMainTitle: UxTextResponse? = null,
    val noResultsSubTitle: UxTextResponse? = null,
    val imageUrl: String? = null,
    val aspectRatio: Float? = null,
    val displayShopAddButton: Boolean? = null
) : UxComponentResponse
