/*
 * Describes a no-results component whose item type must be given, while its titles, image URL,
 * aspect ratio and shop-add flag are optional and default to null.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.component.data.model.UxTextResponse

/**
 * Implementing UxComponentResponse lets it appear in component lists such as
 * UxPageInfoResponse.uiItemList.
 */
data class UxNoResultsResponse(
    override val type: UxItemType,
    val noResultsMainTitle: UxTextResponse? = null,
    val noResultsSubTitle: UxTextResponse? = null,
    val imageUrl: String? = null,
    val aspectRatio: Float? = null,
    val displayShopAddButton: Boolean? = null,
) : UxComponentResponse
