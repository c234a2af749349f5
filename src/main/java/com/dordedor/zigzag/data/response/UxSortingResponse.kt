/*
 * Carries a list of filter items, with fixed and info left null unless given.
 */
package com.dordedor.zigzag.data.response

data class UxSortingResponse(
    override val type: UxItemType,
    val filterItemList: List<UxItemFilterResponse>,
    val fixed: Boolean? = null,
    val info: UxItemInfoResponse? = null
) : UxComponentResponse
