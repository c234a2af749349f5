/*
 * Gathers a page's paging values (hasNext, endCursor), its name and type, a ReSearch value, two
 * UxComponentResponse lists and filter options; every field is nullable and defaults to null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ReSearch

data class UxPageInfoResponse(
    val hasNext: Boolean? = null,
    val pageName: String? = null,
    val endCursor: String? = null,
    val type: String? = null,
    val reSearch: ReSearch? = null,
    val uiItemList: List<UxComponentResponse>? = null,
    val goodsFilterOptionList: UxGoodsFilterOptionList? = null,
    val topItemList: List<UxComponentResponse>? = null
)
