/*
 * Carries a required list of sorting filters, plus an optional main title and subtitle.
 */
package com.dordedor.zigzag.data.response

data class UxTextAndSortingResponse (
    override val type: UxItemType,
    val mainTitle: UxTextResponse? = null,
    val sortingItemList: List<UxItemFilterResponse>,
    val subTitle: UxTextResponse? = null
) : UxComponentResponse
