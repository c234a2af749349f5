/*
 * Combines page components with a component list, continuation flag and nullable cursor.
 */
package com.dordedor.zigzag.data.response

data class SalePageInfoResponse(
    val pageComponent: SalePageComponentResponse,
    val componentList: List<SaleComponentResponse>,
    val hasNext: Boolean,
    val endCursor: String?,
) {
}
