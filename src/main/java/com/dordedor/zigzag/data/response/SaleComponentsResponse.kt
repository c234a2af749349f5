/*
 * Holds sale components plus a continuation flag and nullable cursor.
 */
package com.dordedor.zigzag.data.response

data class SaleComponentsResponse(
    val componentList: List<SaleComponentResponse>,
    val hasNext: Boolean,
    val endCursor: String?,
) {
}
