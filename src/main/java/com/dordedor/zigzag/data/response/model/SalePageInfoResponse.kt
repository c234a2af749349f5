/*
 * Holds one sale page's component, its component list and cursor paging state.
 */
package com.dordedor.zigzag.data.response.model

data class SalePageInfoResponse(
    val pageComponent: SalePageComponentResponse,
    val componentList: List<SaleComponentResponse>,
    val hasNext: Boolean,
    val endCursor: String?,
)
